package com.norrolio.arad.a.a;

import android.content.pm.PackageManager;

import com.norrolio.arad.Arad;

public class a_3 {
	/** The app's version name, "" when the package manager does not know it. */
	public static String c() {
		try {
			return Arad.context.getPackageManager().getPackageInfo(Arad.context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
