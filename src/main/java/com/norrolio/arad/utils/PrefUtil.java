/*
 * Reads and writes the app's private shared preferences. Each call reopens them by the name in
 * Arad.config, so Arad.init must run first.
 */
package com.norrolio.arad.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrolio.arad.Arad;

public class PrefUtil {
	private static SharedPreferences prefs() {
		return Arad.context.getSharedPreferences(Arad.config.prefName, Context.MODE_PRIVATE);
	}

	public static String getString(String key) {
		// A missing key returns "" rather than null.
		return prefs().getString(key, "");
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return prefs().getBoolean(key, defaultValue);
	}

	public static void setBoolean(String key, boolean value) {
		// commit writes synchronously on the calling thread, and its success flag is ignored.
		prefs().edit().putBoolean(key, value).commit();
	}
}
