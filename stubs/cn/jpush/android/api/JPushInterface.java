package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the JPush SDK (not to be had here): it only remembers that push was stopped. */
public class JPushInterface {
	private static boolean stopped;

	/**
	 * Only sets a static flag here, whatever the context; the JPush SDK actually stops its push
	 * service.
	 */
	public static void stopPush(Context context) {
		stopped = true;
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}
}
