package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's activity, which is not rebuilt here: it creates the player for
 * itself and shows no game.
 */
public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unity's own activity also shows this player.
		new UnityPlayer(this);
	}
}
