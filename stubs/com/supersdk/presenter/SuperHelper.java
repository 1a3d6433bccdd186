package com.supersdk.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SuperSDK's login and payment helper, which is not rebuilt here. Each call logs
 * its name under the tag "SuperSDK". Sign-in takes its account from the system properties
 * supersdk.user_id and supersdk.token; payment answers unpaid unless a test sets {@link #paid}.
 */
public class SuperHelper {

	private static final String TAG = "SuperSDK";

	private static SuperHelper api;

	/** Set by tests only: pay then answers pay_success. */
	public static boolean paid;

	private Activity activity;

	private LogoutListen logoutListen;

	/** The signed-in account as JSON, null when signed out. */
	private String user;

	public static SuperHelper geApi() {
		if (api == null) {
			api = new SuperHelper();
		}
		return api;
	}

	public void activity_creat(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "activity_creat " + activity);
		this.activity = activity;
	}

	public void register_logoutListen(LogoutListen logoutListen) {
		Log.i(TAG, "register_logoutListen");
		this.logoutListen = logoutListen;
	}

	/** Stands for the player tapping logout in the SDK's own menu. */
	public void menu_logout() {
		Log.i(TAG, "menu_logout");
		logoutListen.logout_success(user);
		user = null;
	}

	/** Opens the SDK's user center; the player stays signed in. */
	public void show_user_center() {
		Log.i(TAG, "show_user_center");
	}

	public void login(LoginListen listen) {
		Log.i(TAG, "login");
		JSONObject account = new JSONObject();
		try {
			// put leaves out a key whose value is null
			account.put("super_user_id", System.getProperty("supersdk.user_id"));
			account.put("token", System.getProperty("supersdk.token"));
		} catch (JSONException e) {
			listen.defeat(e.toString());
			return;
		}
		if (account.length() == 0) {
			listen.login_defeat("no account: set supersdk.user_id and supersdk.token");
			return;
		}
		user = account.toString();
		listen.login_success(user);
	}

	public void logout(LogoutListen listen) {
		Log.i(TAG, "logout");
		if (user == null) {
			listen.logout_defeat("not signed in");
			return;
		}
		listen.logout_success(user);
		user = null;
	}

	public void pay(SupersdkPay supersdkPay, PayListen listen) {
		Log.i(TAG, "pay");
		if (paid) {
			listen.pay_success(supersdkPay.toString());
		} else {
			listen.pay_defeat(supersdkPay.toString());
		}
	}

	public void setData(GameInfor gameInfor, GameInforListen listen) {
		Log.i(TAG, "setData");
		listen.game_info_success(gameInfor.toString());
	}

	public void EndGame(final LogoutGameListen listen) {
		Log.i(TAG, "EndGame");
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						listen.confirm();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						listen.cancel();
					}
				})
				.show();
	}

	public void activity_save_instance_state(Bundle outState) {
		Log.i(TAG, "activity_save_instance_state");
	}

	public void activity_restore_instance_state(Bundle savedInstanceState) {
		Log.i(TAG, "activity_restore_instance_state");
	}

	public void activity_start() {
		Log.i(TAG, "activity_start");
	}

	public void activity_pause() {
		Log.i(TAG, "activity_pause");
	}

	public void activity_restart() {
		Log.i(TAG, "activity_restart");
	}

	public void activity_resume() {
		Log.i(TAG, "activity_resume");
	}

	public void activity_stop() {
		Log.i(TAG, "activity_stop");
	}

	public void activity_destroy() {
		Log.i(TAG, "activity_destroy");
	}

	public void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i(TAG, "activity_RequestPermissionsResult " + requestCode);
	}
}
