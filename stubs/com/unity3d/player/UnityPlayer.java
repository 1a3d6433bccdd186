package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here: it remembers the activity
 * that runs the game and logs, under the tag "Unity", each message that the game would receive.
 */
public class UnityPlayer {

	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		currentActivity = activity;
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Unity invokes that method; this stub just logs.
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
