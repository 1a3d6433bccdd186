package com.supersdk.common.bean;

/** Stand-in for the SuperSDK's order bean: toString gives the fields set as JSON. */
public class SupersdkPay extends Bean {

	public void setGood_id(String good_id) { put("good_id", good_id); }

	public void setMoney(float money) { put("money", money); }

	public void setPay_time(String pay_time) { put("pay_time", pay_time); }

	public void setRemark(String remark) { put("remark", remark); }

	public void setRole_id(String role_id) { put("role_id", role_id); }

	public void setRole_name(String role_name) { put("role_name", role_name); }

	public void setRole_level(String role_level) { put("role_level", role_level); }

	public void setService_id(String service_id) { put("service_id", service_id); }

	public void setService_name(String service_name) { put("service_name", service_name); }

	public void setGood_name(String good_name) { put("good_name", good_name); }

	public void setCount(int count) { put("count", count); }

	public void setGame_order_sn(String game_order_sn) { put("game_order_sn", game_order_sn); }
}
