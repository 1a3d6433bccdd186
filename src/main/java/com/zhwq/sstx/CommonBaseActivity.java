/*
 * Receives Unity's calls by method name and logs each under the tag sstx. It keeps the player's
 * role, zone, balance and vip state in protected fields that a subclass can read. UpdatePlayerInfo
 * and CreateRole merge a JSON object into that state, and UpdateLevel sets only the level.
 */
package com.zhwq.sstx;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls that Unity makes on the game's activity, and the player state that they set. The SDK
 * work is left to the subclass, which calls these first.
 */
public class CommonBaseActivity extends UnityPlayerActivity {

	private static final String TAG = "sstx";

	/**
	 * Each field stays empty until a call sets it.
	 */
	protected String roleId = "";
	protected String roleName = "";
	protected String roleLevel = "";
	protected String zoneId = "";
	protected String zoneName = "";
	protected String balance = "";
	protected String vip = "";
	protected String partyName = "";

	public void Login() {
		Print("Login");
	}

	public void LoginOut() {
		Print("LoginOut");
	}

	public void ShowCenter() {
		Print("ShowCenter");
	}

	public void Pay(String payInfo) {
		Print("Pay " + payInfo);
	}

	public void UpdatePlayerInfo(String luaInfo) {
		Print("UpdatePlayerInfo " + luaInfo);
		setPlayerInfo(luaInfo);
	}

	public void UpdateLevel(int level) {
		Print("UpdateLevel " + level);
		// Stored as text, like the level that JSON input sets.
		roleLevel = String.valueOf(level);
	}

	public void CreateRole(String roleInfo) {
		Print("CreateRole " + roleInfo);
		setPlayerInfo(roleInfo);
	}

	public void Exit() {
		Print("Exit");
	}

	public void Print(String text) {
		Log.i(TAG, text);
	}

	/**
	 * Sets the player state from the game's JSON object; a key that it lacks leaves its field as it was.
	 */
	private void setPlayerInfo(String info) {
		try {
			// Text that is no JSON object throws here, so the stack trace is printed and every
			// field keeps its value.
			JSONObject json = new JSONObject(info);
			roleId = json.optString("roleId", roleId);
			roleName = json.optString("roleName", roleName);
			// optString turns numbers into text, so {"roleLevel":3} gives "3".
			roleLevel = json.optString("roleLevel", roleLevel);
			zoneId = json.optString("zoneId", zoneId);
			zoneName = json.optString("zoneName", zoneName);
			balance = json.optString("balance", balance);
			vip = json.optString("vip", vip);
			partyName = json.optString("partyName", partyName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
