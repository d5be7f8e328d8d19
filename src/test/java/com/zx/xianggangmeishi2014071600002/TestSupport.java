/*
 * Helpers shared by the app tests. They switch HttpUtil between the local server replacement and
 * an unreachable address, run the main looper until background work lands, and set the app config
 * directly.
 */
package com.zx.xianggangmeishi2014071600002;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.entity.AppConfig;

import android.widget.TabHost;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.concurrent.Callable;

import server.BackendServer;
import unnamed.HttpUtil;

/** Starts the server replacement once, points the app at it (or at a closed port), and waits for background work. */
public class TestSupport {
	/**
	 * 0 until the server starts; after that, the port it bound, which later serverUp calls reuse.
	 */
	private static int port;

	public static void serverUp() throws Exception {
		if (port == 0) {
			// The bound port is read back from the address of the server that was started.
			port = BackendServer.start(0).getAddress().getPort();
		}
		HttpUtil.server = "http://127.0.0.1:" + port + "/3/";
	}

	public static void serverDown() {
		// Nothing listens on loopback port 1, so every request fails with a connection error.
		HttpUtil.server = "http://127.0.0.1:1/3/";
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// AsyncTask results are posted to the main looper, which Robolectric runs only when
			// idled, so callbacks land here.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Sleeps briefly so the background thread can make progress between polls.
			Thread.sleep(10);
		}
	}

	/** Waits until the server requests queued so far are answered: the app's requests run one after another. */
	public static void settle() throws Exception {
		final boolean[] done = {false};
		// The callback fires on success and on failure, so a server that is down still ends the
		// wait.
		HttpUtil.get("mobile.do?act=version", (json, error) -> done[0] = true);
		await(() -> done[0]);
	}

	/** Let the real TabHost run (robolectric.properties), so that it shows its first tab and draws its tab bar. */
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/** Sets the app's config as StartActivity would have loaded it. */
	public static void config(String json) {
		// Gson reads leniently, so the single-quoted values and unquoted keys used in the tests
		// parse, e.g. {updateKey:'xgms'}.
		AppContext.getInstance().setConfig(new Gson().fromJson(json, AppConfig.class));
	}
}
