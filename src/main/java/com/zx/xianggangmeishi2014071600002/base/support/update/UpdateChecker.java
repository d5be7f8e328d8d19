/*
 * Sends the update key to the server's version action, parses the reply into VersionInfo and
 * compares its versionCode with the installed one. Failures and up-to-date replies call
 * showMessage and then onUpdateResult; a newer version calls only onUpdateResult. The parsed
 * VersionInfo stays on the instance for getVersionInfo.
 */
package com.zx.xianggangmeishi2014071600002.base.support.update;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.entity.VersionInfo;

import unnamed.HttpUtil;
import unnamed.ToastUtil;

/** Asks the server for the latest version of the app's update key and compares it with the installed one. */
public class UpdateChecker {
	private final UpdateCallback callback;
	/**
	 * Read from AppContext when the checker is constructed, so the application must already exist.
	 * checkUpdate overwrites it before calling check.
	 */
	private String key = AppContext.getInstance().updateKey;
	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCallback callback) {
		this.callback = callback;
	}

	/** Offers UpdateDialog when a newer version is out; tells of the latest version only when showLatest. */
	public static void checkUpdate(Context context, final FragmentManager fm, String key, final boolean showLatest) {
		final Context app = context.getApplicationContext();
		// A one-element array lets the anonymous callback reach the checker, which is created
		// after the callback, to read its VersionInfo.
		final UpdateChecker[] checker = new UpdateChecker[1];
		checker[0] = new UpdateChecker(new UpdateCallback() {
			@Override
			public void onUpdateResult(int result) {
				// Skips the dialog if the fragment manager's host is gone by the time the reply
				// arrives.
				if (result == 0 && !fm.isDestroyed()) {
					UpdateDialog.show(null, fm, checker[0].getVersionInfo(), true);
				}
			}

			@Override
			public void showMessage(String message) {
				if (showLatest) {
					ToastUtil.show(app, message);
				}
			}
		});
		checker[0].key = key;
		checker[0].check();
	}

	public void check() {
		HttpUtil.get("mobile.do?act=version&key=" + Uri.encode(key), new HttpUtil.Callback() {
			@Override
			public void done(String json, Exception error) {
				if (error != null) {
					callback.showMessage("检查更新失败：" + error.getMessage());
					callback.onUpdateResult(-1);
					return;
				}
				versionInfo = new Gson().fromJson(json, VersionInfo.class);
				// Example: a server code of 12 against an installed 11 gives 0; equal codes give
				// 1.
				if (versionInfo.versionCode > installedVersionCode()) {
					callback.onUpdateResult(0);
				} else {
					callback.showMessage("当前已是最新版本" + versionInfo.versionName);
					callback.onUpdateResult(1);
				}
			}
		});
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	private static int installedVersionCode() {
		AppContext app = AppContext.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			// Any lookup failure counts as 0, so any server code above 0 is then reported as
			// newer.
			return 0;
		}
	}
}
