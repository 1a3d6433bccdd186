/*
 * Unity-side method names used with U3DInterface.SendMessage for sign-in and sign-out results.
 */
package com.zhwq.sstx;

/**
 * The names of the Unity-side methods that receive the SDK's results.
 */
public class MessageType {

	public static final String ON_LOGIN = "OnLogin";

	public static final String ON_LOGOUT = "OnLogout";
}
