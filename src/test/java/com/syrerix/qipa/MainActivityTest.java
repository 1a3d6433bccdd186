/*
 * Checks the whole path from a Unity call through MainActivity and the SDK back to Unity by
 * reading the Android log. setUp gives every test a fresh SuperHelper singleton and a default
 * account, then starts the app. Each test makes calls through UnityExample.call and compares the
 * lines logged under three tags: sstx (what MainActivity printed), SuperSDK (what the SDK was
 * asked) and Unity (what Unity was sent). The exit test runs the example in a child JVM, because a
 * confirmed exit ends the process.
 */
package com.syrerix.qipa;

import static com.syrerix.qipa.UnityExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.supersdk.presenter.SuperHelper;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts MainActivity as Android does and makes Unity's calls on it, as the example does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The Unity line for a login as user 7, with the token still to be appended by each test.
	 */
	private static final String LOGIN = "SDKManager.OnLogin: r=qipacv&super_user_id=7&token=";
	private static final String LOGOUT = "SDKManager.OnLogout: ";

	private ActivityController<? extends Activity> controller;

	@Before
	public void setUp() throws Exception {
		// a new SDK, as in a new run of the app
		Field api = SuperHelper.class.getDeclaredField("api");
		// The singleton is static, so without this the signed-in user and logout listener of one
		// test would reach the next.
		api.setAccessible(true);
		api.set(null, null);
		SuperHelper.paid = false;
		// The default account; tests that want none clear these properties again.
		System.setProperty("supersdk.user_id", "7");
		System.setProperty("supersdk.token", "t");
		controller = UnityExample.start();
	}

	@After
	public void tearDown() {
		System.clearProperty("supersdk.user_id");
		System.clearProperty("supersdk.token");
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		// Robolectric clears ShadowLog between tests, so these are the current test's lines only.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static String printed() {
		List<String> printed = log("sstx");
		// The last line that MainActivity printed; this throws if it printed none.
		return printed.get(printed.size() - 1);
	}

	/** Makes the call and reads what the SDK answered it, as MainActivity printed it. */
	private static JSONObject answer(String line) throws Exception {
		call(line);
		return new JSONObject(printed());
	}

	@Test
	public void startGivesTheActivityToUnityAndTheSdk() {
		assertSame(controller.get(), UnityPlayer.currentActivity);
		assertTrue(log("SuperSDK").contains("activity_creat " + controller.get()));
	}

	@Test
	public void loginSendsTheAccountToUnity() throws Exception {
		call("Login");
		// Without a token the SDK's JSON lacks that key, so the second login sends the other text
		// instead of t.
		System.clearProperty("supersdk.token");
		call("Login");
		assertEquals(Arrays.asList(LOGIN + "t", LOGIN + "获取失败"), log("Unity"));
	}

	@Test
	public void loginWithoutAccountPrintsTheReason() throws Exception {
		// Clears both properties, so the SDK finds an empty account and answers login_defeat.
		tearDown();
		call("Login");
		assertTrue(printed().startsWith("no account"));
		assertTrue(log("Unity").isEmpty());
	}

	@Test
	public void loginOutSendsLogoutOnlyWhenSignedIn() throws Exception {
		// The SDK holds no user yet, so it answers logout_defeat.
		call("LoginOut");
		assertEquals("not signed in", printed());
		assertTrue(log("Unity").isEmpty());
		call("Login");
		call("LoginOut");
		assertEquals(Arrays.asList(LOGIN + "t", LOGOUT), log("Unity"));
	}

	@Test
	public void menuLogoutSendsLogoutAndShowCenterKeepsTheLogin() throws Exception {
		// Logs out with no user: the null account becomes empty text, which matches LOGOUT.
		call("menu_logout");
		call("Login");
		call("ShowCenter");
		assertTrue(log("SuperSDK").contains("show_user_center"));
		// The player is still signed in after ShowCenter, so this logout reaches Unity rather than
		// failing.
		call("LoginOut");
		assertEquals(Arrays.asList(LOGOUT, LOGIN + "t", LOGOUT), log("Unity"));
	}

	@Test
	public void payCarriesTheOrderAndTheRole() throws Exception {
		call("UpdatePlayerInfo {\"roleId\":\"r1\",\"roleName\":\"Lin\",\"zoneId\":\"s1\",\"zoneName\":\"East\"}");
		// The asserts below show that the first word is both good_id and money, the last word is
		// the game order, and remark joins the last and second words as order1|gift.
		JSONObject order = answer("Pay 6 gift order1");
		assertEquals("6", order.getString("good_id"));
		assertEquals(6.0, order.getDouble("money"), 0);
		assertEquals("order1|gift", order.getString("remark"));
		assertEquals("order1", order.getString("game_order_sn"));
		assertEquals("r1 Lin s1 East", order.getString("role_id") + " " + order.getString("role_name")
				+ " " + order.getString("service_id") + " " + order.getString("service_name"));
		// With paid set, the SDK answers pay_success, and that answer still carries the order.
		SuperHelper.paid = true;
		assertEquals("order1", answer("Pay 6 gift order1").getString("game_order_sn"));
	}

	@Test
	public void uploadsCarryTheStateEachCallSets() throws Exception {
		JSONObject upload = answer("UpdatePlayerInfo {\"roleId\":\"r1\",\"roleLevel\":\"3\",\"zoneId\":\"s1\"}");
		assertEquals("enterserver r1 3 s1", upload.getString("role_type") + " " + upload.getString("role_id")
				+ " " + upload.getString("role_level") + " " + upload.getString("service_id"));
		// role_id r1 stays from the previous call.
		upload = answer("UpdateLevel 12");
		assertEquals("levelup r1 12", upload.getString("role_type") + " " + upload.getString("role_id")
				+ " " + upload.getString("role_level"));
		// keys that CreateRole leaves out, and text that is no JSON, keep the state
		upload = answer("CreateRole {\"roleId\":\"r2\"}");
		// Level 12 and zone s1 survive from the calls before.
		assertEquals("createrole r2 12 s1", upload.getString("role_type") + " " + upload.getString("role_id")
				+ " " + upload.getString("role_level") + " " + upload.getString("service_id"));
		assertEquals("r2", answer("CreateRole no json").getString("role_id"));
	}

	@Test
	public void exitAsksAndCancelKeepsTheGame() throws Exception {
		call("Exit");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Taps the dialog's negative button, which reaches the SDK's cancel.
		call("cancel");
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void exitConfirmedEndsTheProcessWithStatusZero() throws Exception {
		// A confirmed exit ends its process, so the example runs in a child JVM that is fed a
		// script on standard input.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false",
				"org.junit.runner.JUnitCore", UnityExample.class.getName()).redirectErrorStream(true).start();
		process.getOutputStream().write("Exit\nconfirm\nLogin\n".getBytes("UTF-8"));
		process.getOutputStream().close();
		String out = new String(process.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(out, 0, process.waitFor());
		// The missing "> Login" echo shows the process ended before the third line was read.
		assertTrue(out, out.contains("> confirm") && !out.contains("> Login"));
	}

	@Test
	public void lifecycleReachesTheSdk() {
		Bundle state = new Bundle();
		// restart runs onRestart and then onStart, which is why activity_restart comes before
		// activity_start below.
		controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state).resume();
		controller.get().onRequestPermissionsResult(1, new String[0], new int[0]);
		controller.pause().stop().destroy();
		List<String> sdk = log("SuperSDK");
		// The first four SuperSDK lines come from start and are skipped.
		assertEquals(Arrays.asList("activity_pause", "activity_save_instance_state", "activity_stop",
				"activity_restart", "activity_start", "activity_restore_instance_state", "activity_resume",
				"activity_RequestPermissionsResult 1", "activity_pause", "activity_stop", "activity_destroy"),
				sdk.subList(4, sdk.size()));
	}
}
