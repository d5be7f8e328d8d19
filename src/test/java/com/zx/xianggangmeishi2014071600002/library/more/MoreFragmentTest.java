/*
 * Tests the more page and the screens it opens, each hosted in HomeIntentActivity the same way a
 * home list row opens a module. It covers the menu built from config flags and style, the scan and
 * shake screens returning results, the update check against the server replacement, and the help
 * web page. open() always sets subsiteCode HK0716, which appears at the end of the addresses
 * checked.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.xianggangmeishi2014071600002.HomeIntentActivity;
import com.zx.xianggangmeishi2014071600002.R;
import com.zx.xianggangmeishi2014071600002.TestSupport;
import com.zx.xianggangmeishi2014071600002.base.common.ProgressWebViewActivity;
import com.zx.xianggangmeishi2014071600002.library.shop.ShopModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

	/** Opens a module page as the home list does. */
	static HomeIntentActivity open(Class<?> module, String config) {
		TestSupport.config("{subsiteCode:'HK0716'," + config + "}");
		// className names the fragment class that HomeIntentActivity hosts.
		Intent intent = new Intent().putExtra("className", module.getName());
		return Robolectric.buildActivity(HomeIntentActivity.class, intent).setup().get();
	}

	static String next(Activity activity) {
		// Takes the next started intent off the shadow's queue, so each call sees the one after
		// it.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static TextView label(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	/** A child of a screen built without a layout file. */
	static View content(Activity activity, int i) {
		// Goes from the root content view to its first child, then to that child's i-th child.
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
	}

	@Test
	public void menuFillsEnabledModulesInOrder() throws Exception {
		// Style bigscreen with four modules on: they fill slots 2 to 5 in the order listed, and
		// slot 6 is hidden.
		HomeIntentActivity a = open(MoreFragment.class, "main_style:'bigscreen',module_agent_join:true,module_shop:true,module_user:true,module_video:true");
		assertEquals("更多", a.getTitle());
		assertEquals("代理加盟", label(a, R.id.textView_2).getText());
		assertEquals("商家", label(a, R.id.textView_3).getText());
		assertEquals("会员中心", label(a, R.id.textView_4).getText());
		// Slot 4's top drawable is checked by the resource it was made from.
		assertEquals(R.drawable.more_icon_d, shadowOf(label(a, R.id.textView_4).getCompoundDrawables()[1]).getCreatedFromResId());
		assertEquals("视频", label(a, R.id.textView_5).getText());
		assertEquals(View.GONE, label(a, R.id.textView_6).getVisibility());
		assertEquals("当前版本：1.0", label(a, R.id.more_version).getText());
		// In bigscreen the page shows its own back button; in default style it is hidden.
		assertEquals(View.VISIBLE, a.findViewById(R.id.back_button).getVisibility());
		label(a, R.id.textView_3).performClick();
		// Slot 3 opens a module page rather than an activity, so only its className extra is
		// checked.
		assertEquals(ShopModule.class.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("className"));
		label(a, R.id.textView_2).performClick();
		assertEquals(MoreAgentActivity.class.getName(), next(a));

		// Default style fills fixed entries: contact at slot 2, FAQ at slot 4, nothing from slot 5
		// on.
		a = open(MoreFragment.class, "main_style:'default'");
		assertEquals("联系我们", label(a, R.id.textView_2).getText());
		assertEquals("常见问题", label(a, R.id.textView_4).getText());
		assertEquals(View.GONE, label(a, R.id.textView_5).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.back_button).getVisibility());
		label(a, R.id.textView_2).performClick();
		assertEquals(MoreContactUsActivity.class.getName(), next(a));
		label(a, R.id.textView_4).performClick();
		Intent faq = shadowOf(a).getNextStartedActivity();
		assertEquals(ProgressWebViewActivity.class.getName(), faq.getComponent().getClassName());
		// The FAQ address ends with the configured subsiteCode.
		assertTrue(faq.getStringExtra("url").endsWith("&subsiteCode=HK0716"));
	}

	@Test
	public void scanResultIsShown() throws Exception {
		HomeIntentActivity a = open(MoreFragment.class, "main_style:''");
		a.findViewById(R.id.more_scan_relativelayout).performClick();
		// The scan is started for a result; the shadow keeps its intent for receiveResult below.
		Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

		// CaptureActivity builds its views without a layout: child 0 takes the code and child 1
		// confirms it.
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
		((TextView) content(capture, 0)).setText("6901234567892");
		content(capture, 1).performClick();
		assertTrue(capture.isFinishing());
		// Hands the capture result back as the system would; the page then starts
		// MoreMessageShowActivity with the code, shown as its first view.
		shadowOf(a).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

		Intent show = shadowOf(a).getNextStartedActivity();
		MoreMessageShowActivity shown = Robolectric.buildActivity(MoreMessageShowActivity.class, show).setup().get();
		assertEquals("6901234567892", ((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText());
	}

	@Test
	public void shakeEndsWithResult() throws Exception {
		HomeIntentActivity a = open(MoreFragment.class, "main_style:''");
		a.findViewById(R.id.more_shake_relativelayout).performClick();
		Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
		SensorManager sensors = (SensorManager) a.getSystemService(Activity.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer is added before the shake screen is built, so it is present from that
		// screen's setup on.
		shadowOf(sensors).addSensor(accelerometer);
		MoreShakeActivity shake = Robolectric.buildActivity(MoreShakeActivity.class, intent).setup().get();

		// A resting reading, gravity on z only, leaves the screen open.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
		assertFalse(shake.isFinishing());
		// A reading larger on every axis, 12, 3 and 15 against 0, 0 and 9.8, finishes it with
		// RESULT_OK and a result text.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{12, 3, 15}).build());
		assertTrue(shake.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(shake).getResultCode());
		assertNotNull(shadowOf(shake).getResultIntent().getStringExtra(MoreMessageShowActivity.EXTRA_RESULT));
	}

	@Test
	public void updateLabelTellsEachOutcome() throws Exception {
		TestSupport.serverUp();
		// Server up with updateKey xgms: the check started from textView_1 offers the update
		// dialog.
		HomeIntentActivity a = open(MoreFragment.class, "updateKey:'xgms'");
		a.findViewById(R.id.textView_1).performClick();
		TestSupport.await(() -> a.getSupportFragmentManager().findFragmentByTag("update") != null);
		DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("update");
		((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the looper runs the positive button's action; the started intent's data is the
		// download address from the server's answer.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://127.0.0.1:8080/xgms-1.1.apk", shadowOf(a).getNextStartedActivity().getDataString());

		// xgms_old gets an answer with no newer version, so a toast reports version 1.0 as
		// current.
		HomeIntentActivity latest = open(MoreFragment.class, "updateKey:'xgms_old'");
		latest.findViewById(R.id.textView_1).performClick();
		TestSupport.await(() -> ShadowToast.showedToast("当前已是最新版本1.0"));

		// With the server down, the same click ends in a toast starting with 检查更新失败.
		TestSupport.serverDown();
		latest.findViewById(R.id.textView_1).performClick();
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast().startsWith("检查更新失败"));
	}

	@Test
	public void helpLoadsFaqAddressAndHidesProgressAt100() throws Exception {
		HomeIntentActivity a = open(HelpFragment.class, "main_style:''");
		assertEquals("常见问题", a.getTitle());
		WebView web = (WebView) a.findViewById(R.id.webview);
		// The help page loads the FAQ address with the subsiteCode appended.
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("alias=FAQ&subsiteCode=HK0716"));
		// Progress 100 reported to the page's WebChromeClient hides the progress bar.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, a.findViewById(R.id.progressbar).getVisibility());
	}
}
