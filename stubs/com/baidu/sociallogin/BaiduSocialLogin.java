package com.baidu.sociallogin;

import android.content.Context;

/** Stand-in for Baidu's social sign-in SDK (a sign-in service, not rebuilt): it never holds a valid token. */
public class BaiduSocialLogin {
	private static final BaiduSocialLogin instance = new BaiduSocialLogin();

	public static BaiduSocialLogin getInstance(Context context, String appKey) {
		return instance;
	}

	/**
	 * Always false here for any platform, unlike the SDK, which reports a held token.
	 */
	public boolean isAccessTokenValid(String platform) {
		return false;
	}
}
