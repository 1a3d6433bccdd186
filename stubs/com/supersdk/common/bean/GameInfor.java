package com.supersdk.common.bean;

/** Stand-in for the SuperSDK's player-info bean: toString gives the fields set as JSON. */
public class GameInfor extends Bean {

	public void setRole_type(String role_type) { put("role_type", role_type); }

	public void setService_name(String service_name) { put("service_name", service_name); }

	public void setService_id(String service_id) { put("service_id", service_id); }

	public void setRole_id(String role_id) { put("role_id", role_id); }

	public void setRole_name(String role_name) { put("role_name", role_name); }

	public void setRole_level(String role_level) { put("role_level", role_level); }

	public void setDescribe(String describe) { put("describe", describe); }

	public void setMoney(String money) { put("money", money); }

	public void setExperience(String experience) { put("experience", experience); }

	public void setVip(String vip) { put("vip", vip); }

	public void setPartyName(String partyName) { put("partyName", partyName); }

	public void setRole_time(String role_time) { put("role_time", role_time); }
}
