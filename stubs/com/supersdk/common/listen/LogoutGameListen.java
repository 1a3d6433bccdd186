package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's listener of the player's answer on its exit dialog. */
public interface LogoutGameListen {

	void confirm();

	void cancel();
}
