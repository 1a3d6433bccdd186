package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's listener of the same name: the answers of one SDK call. */
public interface LogoutListen {

	void logout_success(String json);

	void logout_defeat(String json);

	void defeat(String defeat);
}
