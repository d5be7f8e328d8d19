/*
 * Reads the installed package's version name through the package manager, using the context that
 * Arad.init stored.
 */
package com.norrolio.arad.utils;

import android.content.pm.PackageManager;

import com.norrolio.arad.Arad;

public class VersionUtil {
	/** The app's version name, "" when the package manager does not know it. */
	public static String getVersionName() {
		try {
			return Arad.context.getPackageManager().getPackageInfo(Arad.context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
