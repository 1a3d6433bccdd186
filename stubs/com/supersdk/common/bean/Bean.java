package com.supersdk.common.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the SuperSDK, which is not rebuilt here: the fields that a bean's
 * setters were given, which the bean gives back as a JSON object.
 */
class Bean {

	private final JSONObject json = new JSONObject();

	void put(String key, Object value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
