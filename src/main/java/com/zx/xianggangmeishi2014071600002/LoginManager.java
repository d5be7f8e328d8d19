/*
 * Runs three independent start-up steps: a server login, reading app_config.json into AppContext,
 * and a version check. Each step sets its own flag before calling onUpdateComplete(0), so
 * StartActivity can use the getters to tell when all three have finished. Failures surface only as
 * messages through onUpdateMessage and never stop the sequence.
 */
package com.zx.xianggangmeishi2014071600002;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateCallback;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateChecker;
import com.zx.xianggangmeishi2014071600002.entity.AppConfig;

import java.io.InputStreamReader;

import unnamed.HttpUtil;

/** StartActivity's start-up steps: login, config and version check. Each step, done or failed, reports back. */
class LoginManager {
	private final StartActivity activity;
	private boolean loginDone, configLoaded, versionChecked;

	LoginManager(StartActivity activity) {
		this.activity = activity;
	}

	void login(String account, String password, String loginType, String uuid) {
		// Every parameter is URL-encoded into the query string. The reply arrives later in the
		// callback.
		HttpUtil.get("mobile.do?act=login&account=" + Uri.encode(account) + "&password=" + Uri.encode(password)
				+ "&loginType=" + Uri.encode(loginType) + "&uuid=" + Uri.encode(uuid), new HttpUtil.Callback() {
			@Override
			public void done(String json, Exception error) {
				if (error != null) {
					activity.onUpdateMessage("登录失败：无法连接服务器");
				} else {
					JsonObject result = new Gson().fromJson(json, JsonObject.class);
					// Any status other than "1" counts as a failure, and the server's msg is
					// shown. A success sends no message.
					if (!"1".equals(result.get("status").getAsString())) {
						activity.onUpdateMessage(result.get("msg").getAsString());
					}
				}
				// The flag is set on the error paths too, so a failed login still lets start-up go
				// on.
				loginDone = true;
				activity.onUpdateComplete(0);
			}
		});
	}

	void loadConfig() {
		// On any exception, such as a missing asset or malformed JSON, AppContext keeps its
		// defaults and only a message is shown.
		try {
			InputStreamReader reader = new InputStreamReader(activity.getAssets().open("app_config.json"), "UTF-8");
			AppConfig config = new Gson().fromJson(reader, AppConfig.class);
			reader.close();
			AppContext.getInstance().setConfig(config);
		} catch (Exception e) {
			activity.onUpdateMessage("配置读取失败");
		}
		// Like the login flag, this is set whether or not reading succeeded.
		configLoaded = true;
		activity.onUpdateComplete(0);
	}

	void checkVersion() {
		new UpdateChecker(new UpdateCallback() {
			@Override
			public void onUpdateResult(int result) {
				// Only result 0, a newer version, produces a message. Results 1 and -1 pass
				// silently.
				if (result == 0) {
					activity.onUpdateMessage("发现新版本，可在“更多”中更新");
				}
				versionChecked = true;
				activity.onUpdateComplete(0);
			}

			// The checker's own messages are dropped here.
			@Override
			public void showMessage(String message) {
			}
		}).check();
	}

	/**
	 * Lets StartActivity mark the login step done without sending a request.
	 */
	void setLoginDone(boolean loginDone) {
		this.loginDone = loginDone;
	}

	boolean isLoginDone() {
		return loginDone;
	}

	boolean isConfigLoaded() {
		return configLoaded;
	}

	boolean isVersionChecked() {
		return versionChecked;
	}
}
