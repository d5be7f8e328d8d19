/*
 * Static holders that init fills once. PrefUtil and VersionUtil read them, so init must run before
 * either of them is called.
 */
package com.norrolio.arad;

import android.content.Context;

/** Holds the application context and settings that the arad library works with. */
public class Arad {
	public static Context context;
	public static AradConfig config;

	public static void init(Context context, AradConfig config) {
		Arad.context = context.getApplicationContext();
		Arad.config = config;
	}
}
