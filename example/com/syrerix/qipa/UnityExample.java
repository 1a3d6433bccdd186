/*
 * Drives the app under Robolectric from a script. start brings the launcher activity up to
 * resumed; play hands each trimmed, non-blank line to call. call turns the first word into one of
 * three actions: a menu logout, a tap on the newest dialog, or a reflective call on
 * UnityPlayer.currentActivity. MainActivityTest reuses start and call.
 */
package com.syrerix.qipa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.supersdk.presenter.SuperHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * The example: plays the Unity game's part. Android starts the manifest's launcher activity, then
 * each line of the file named by the system property "calls" ("-" for standard input) is a call
 * that Unity makes on UnityPlayer.currentActivity by method name, e.g. "Pay 6 gift order1". The
 * words menu_logout, confirm and cancel stand for the player's taps in the SDK's own screens.
 * The log shows on the console. Run by JUnitCore, outside surefire: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void play() throws Exception {
		// Set before start, so the log lines from the activity's creation are printed as well.
		ShadowLog.stream = System.out;
		ActivityController<? extends Activity> controller = start();
		String calls = System.getProperty("calls", "-");
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				"-".equals(calls) ? System.in : new FileInputStream(calls), "UTF-8"));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (!line.trim().isEmpty()) {
				// The echo marks which call each following log line belongs to.
				System.out.println("> " + line.trim());
				call(line.trim());
			}
		}
		// Runs only once input ends, taking the activity through the rest of its lifecycle.
		controller.pause().stop().destroy();
	}

	/** Starts the manifest's launcher activity as Android does. */
	public static ActivityController<? extends Activity> start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest must declare a launcher activity, or launch is null and the next line
		// throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, launch).setup();
	}

	/** Makes one call as Unity or the player does. */
	public static void call(String line) throws Exception {
		// A limit of 2 keeps the rest of the line, spaces included, as one argument: "Pay 6 gift
		// order1" gives Pay and "6 gift order1".
		String[] call = line.split(" ", 2);
		if (call[0].equals("menu_logout")) {
			SuperHelper.geApi().menu_logout();
		} else if (call[0].equals("confirm") || call[0].equals("cancel")) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// A dialog must already have been shown, such as Exit's; with none shown the lookup
			// gives null.
			dialog.getButton(call[0].equals("confirm") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		} else {
			Activity activity = UnityPlayer.currentActivity;
			// getMethods also finds public methods inherited from CommonBaseActivity; a name with
			// no match is silently ignored.
			for (Method method : activity.getClass().getMethods()) {
				if (method.getName().equals(call[0])) {
					if (method.getParameterCount() == 0) {
						method.invoke(activity);
					} else {
						// Only the first parameter is filled, parsed as an int where it is
						// declared so: "UpdateLevel 12" passes 12.
						method.invoke(activity, method.getParameterTypes()[0] == int.class ? Integer.valueOf(call[1]) : call[1]);
					}
				}
			}
		}
		// Dialog clicks and other posted work run on the paused main looper only when it is idled
		// here, before the next line.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
