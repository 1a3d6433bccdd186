package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's listener of the same name: the answers of one SDK call. */
public interface LoginListen {

	void login_success(String json);

	void login_defeat(String json);

	void defeat(String defeat);
}
