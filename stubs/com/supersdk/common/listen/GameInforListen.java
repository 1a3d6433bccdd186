package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's listener of the same name: the answers of one SDK call. */
public interface GameInforListen {

	void game_info_success(String json);

	void game_info_defeat(String json);

	void defeat(String defeat);
}
