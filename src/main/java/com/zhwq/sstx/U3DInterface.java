/*
 * Passes every SDK result to one fixed Unity object, which the tests see as lines such as
 * "SDKManager.OnLogin: ...".
 */
package com.zhwq.sstx;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the SDK's results to the one Unity object that receives them.
 */
public class U3DInterface {

	public static final String GAME_OBJECT = "SDKManager";

	public static void SendMessage(String type, String msg) {
		// Unity takes no null message; a logout carries none.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, type, msg == null ? "" : msg);
	}
}
