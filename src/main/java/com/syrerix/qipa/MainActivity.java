/*
 * Bridges a Unity game to the SuperHelper SDK by overriding the base activity's hooks for login,
 * logout, user centre, payment, role reporting and exit. Each hook runs its SDK call on the UI
 * thread. SDK results go back to Unity through U3DInterface.SendMessage or are passed to Print.
 * The SDK handle is fetched and initialised in onCreate, and every other method here uses it.
 * Payment and role reports read role, zone and player fields inherited from the base activity, and
 * each overridden lifecycle callback is forwarded to the SDK after the superclass runs.
 */
package com.syrerix.qipa;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;
import com.supersdk.presenter.SuperHelper;
import com.unity3d.player.UnityPlayer;
import com.zhwq.sstx.CommonBaseActivity;
import com.zhwq.sstx.MessageType;
import com.zhwq.sstx.U3DInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CommonBaseActivity {

	/**
	 * Shared SDK handle; it stays null until onCreate assigns it, so every later call depends on
	 * creation having run first.
	 */
	private SuperHelper superHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The handle is fetched and given this activity and its saved state before anything else
		// in this class calls the SDK.
		superHelper = SuperHelper.geApi();
		// 初始化SDK
		superHelper.activity_creat(this, savedInstanceState);

		// 注册登出监听器
		superHelper.register_logoutListen(new LogoutListen() {

			@Override
			public void logout_success(String json) {
				U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
			}

			@Override
			public void logout_defeat(String json) {

			}

			@Override
			public void defeat(String string) {

			}
		});
	}

	@Override
	public void Login() {
		super.Login();
		// These hooks are reached from the Unity side, so the SDK login is posted to the UI thread
		// of UnityPlayer.currentActivity.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// 登录
				superHelper.login(new LoginListen() {

					@Override
					public void login_success(final String json) {
						try {
							// 登录成功
							JSONObject tempJson = new JSONObject(json);
							// A missing key falls back to the placeholder text instead of
							// throwing, so Unity still gets a message; only malformed JSON reaches
							// the catch, which prints the trace and sends nothing.
							String super_user_id = tempJson.optString("super_user_id", "获取失败");
							String token = tempJson.optString("token", "获取失败");

							// Example: super_user_id 42 and token ab give
							// "r=qipacv&super_user_id=42&token=ab", with the values concatenated
							// as they are.
							String userinfo = "r=qipacv&super_user_id="+super_user_id+"&token="+token;
							U3DInterface.SendMessage(MessageType.ON_LOGIN, userinfo);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void login_defeat(String json) {
						// 登录失败
						Print(json);
					}

					@Override
					public void defeat(String string) {
						Print(string);
					}
				});
			}
		});
	}

	@Override
	public void LoginOut() {
		super.LoginOut();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// 登出
				superHelper.logout(new LogoutListen() {

					@Override
					public void logout_success(String json) {

						U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
					}

					@Override
					public void logout_defeat(String string) {
						Print(string);
					}

					@Override
					public void defeat(String defeat) {
						Print(defeat);
					}
				});
			}
		});
	}

	@Override
	public void ShowCenter() {
		super.ShowCenter();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// 用户中心
				superHelper.show_user_center();
			}
		});
	}

	@Override
	public void Pay(final String payInfo) {
		super.Pay(payInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// payInfo 格式: 金额 自定义信息 订单号（以空格分隔）
				String[] payArray =  payInfo.split(" ");
				// Example: "6 vip 1001" gives money "6", customInfo "vip" and orderId "1001".
				// Fewer than three tokens throws ArrayIndexOutOfBoundsException, and a space
				// inside customInfo shifts the order id.
				String money = payArray[0];
				String customInfo = payArray[1];
				String orderId = payArray[2];

				// Continuing the example, the remark becomes "1001|vip" and the game order number
				// "1001". The pay time is the current epoch millis as text, the good name and
				// count of 1 are fixed, and role and zone values come from inherited fields.
				SupersdkPay supersdkPay = new SupersdkPay();

				supersdkPay.setGood_id(money);
				// The money string doubles as the good id; parseFloat turns "6" into 6.0f and
				// throws NumberFormatException on non-numeric text.
				supersdkPay.setMoney(Float.parseFloat(money));
				// 充值时间
				supersdkPay.setPay_time(System.currentTimeMillis() + "");
				// 备注
				supersdkPay.setRemark(orderId + "|" + customInfo);
				// 游戏中的角色 id
				supersdkPay.setRole_id(roleId);
				// 角色名称
				supersdkPay.setRole_name(roleName);
				// 角色当前的等级
				supersdkPay.setRole_level(roleLevel);
				// 游戏中的区服 id
				supersdkPay.setService_id(zoneId);
				// 游戏中的区服名称
				supersdkPay.setService_name(zoneName);
				// 游戏中商品名称
				supersdkPay.setGood_name("元宝");
				// 购买数量
				supersdkPay.setCount(1);
				// 订单号
				supersdkPay.setGame_order_sn(orderId);

				// Each pay outcome is only passed to Print; nothing is sent back to Unity.
				superHelper.pay(supersdkPay, new PayListen() {

					@Override
					public void pay_success(String json) {
						// 充值成功
						Print(json);
					}

					@Override
					public void pay_defeat(String json) {
						// 充值失败
						Print(json);
					}

					@Override
					public void defeat(String defeat) {
						Print(defeat);
					}
				});
			}
		});
	}

	@Override
	public void UpdatePlayerInfo(final String luaInfo) {
		super.UpdatePlayerInfo(luaInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// Status "enterserver"; the rest of the report comes from inherited fields read
				// inside uploadUserInfo.
				uploadUserInfo("enterserver");
			}
		});
	}

	@Override
	public void UpdateLevel(final int level) {
		super.UpdateLevel(level);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// Status "levelup"; the level is read from the inherited field, not from the
				// argument.
				uploadUserInfo("levelup");
			}
		});
	}

	@Override
	public void CreateRole(final String roleInfo) {
		super.CreateRole(roleInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Status "createrole", reported with the same inherited role and zone fields.
				uploadUserInfo("createrole");
			}
		});
	}

	/**
	 * 上传用户信息
	 */
	private void uploadUserInfo(String gameStatus) {
		// gameStatus is the only value that differs between callers. Experience is fixed at "1",
		// the description is empty, and role_time is the current epoch millis as text.
		GameInfor gameInfor = new GameInfor();
		gameInfor.setRole_type(gameStatus);
		gameInfor.setService_name(zoneName);
		gameInfor.setService_id(zoneId);
		gameInfor.setRole_id(roleId);
		gameInfor.setRole_name(roleName);
		gameInfor.setRole_level(roleLevel);
		gameInfor.setDescribe("");
		gameInfor.setMoney(balance);
		gameInfor.setExperience("1");
		gameInfor.setVip(vip);
		gameInfor.setPartyName(partyName);
		gameInfor.setRole_time(System.currentTimeMillis() + "");


		// Success, failure and error from the report are all only printed.
		superHelper.setData(gameInfor, new GameInforListen() {

			@Override
			public void game_info_success(String json) {
				Print(json);
			}

			@Override
			public void game_info_defeat(String reason) {
				Print(reason);
			}

			@Override
			public void defeat(String defeat) {
				Print(defeat);
			}
		});
	}

	@Override
	public void Exit() {
		// No superclass call here; the SDK asks the player, and only the confirm branch acts.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				superHelper.EndGame(new LogoutGameListen() {

					@Override
					public void confirm() {
						// finish closes the activity, then System.exit(0) ends the whole process;
						// cancel leaves the game running.
						MainActivity.this.finish();
						// 确认退出游戏
						System.exit(0);
					}

					@Override
					public void cancel() {

					}
				});

			}
		});
	}

	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Every lifecycle override calls the superclass first and then the matching SDK method.
		superHelper.activity_save_instance_state(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		superHelper.activity_restore_instance_state(savedInstanceState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		superHelper.activity_start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		superHelper.activity_pause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		superHelper.activity_restart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		superHelper.activity_resume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		superHelper.activity_stop();
	}
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	superHelper.activity_destroy();
	}
	
	/**
	 * TargetApi marks this as API 23 code for lint; the request code, permissions and results are
	 * forwarded unchanged to the SDK.
	 */
	@TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        superHelper.activity_RequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
