/*
 * Runs StartActivity under Robolectric and checks where it leads: to MainActivity once the guide
 * has been seen, with the server up or down, to GuideActivity on a first start, and how it handles
 * a stored value. Preferences are written straight into the arad_preference file before the start,
 * so StartActivity reads them as if they had been stored earlier.
 */
package com.zx.xianggangmeishi2014071600002;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.norrolio.arad.Arad;
import com.norrolio.arad.utils.PrefUtil;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.model.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/** Starts the app as its launcher does and returns the screen it moves on to. */
	static Intent start() throws Exception {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		// StartActivity waits on background requests, so the main looper runs until the activity
		// finishes itself, for at most 10 s.
		TestSupport.await(activity::isFinishing);
		return shadowOf(activity).getNextStartedActivity();
	}

	static void prefs(String key, Object value) {
		// Mode 0 is MODE_PRIVATE; commit writes synchronously, so the value is in place before
		// start() runs.
		android.content.SharedPreferences.Editor e = Arad.context.getSharedPreferences("arad_preference", 0).edit();
		(value instanceof Boolean ? e.putBoolean(key, (Boolean) value) : e.putString(key, (String) value)).commit();
	}

	@Test
	public void reachesMainWithServerUp() throws Exception {
		TestSupport.serverUp();
		// _pdee false is the value the guide stores when done, so the start skips the guide.
		prefs("_pdee", false);
		assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
		// With the server up, updateKey comes from the server's config and a toast announces a
		// newer version.
		assertEquals("xgms", AppContext.getInstance().updateKey);
		assertEquals("发现新版本，可在“更多”中更新", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reachesMainWithServerDown() throws Exception {
		TestSupport.serverDown();
		prefs("_pdee", false);
		assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
		// With the server down, StartActivity still ends up with a config whose subsiteCode is
		// HK0716.
		assertEquals("HK0716", AppContext.getInstance().subsiteCode);
	}

	@Test
	public void guideShownOnceThenMain() throws Exception {
		TestSupport.serverDown();
		// Nothing stored under _pdee, so the first start goes to the guide with two image names.
		Intent guide = start();
		assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
		assertArrayEquals(new String[]{"guide1.png", "guide2.png"}, guide.getStringArrayExtra("fileNames"));

		GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
		ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		pager.setCurrentItem(1);
		// The pager adds page views lazily, so the click waits until page 1 is a child; that
		// page's second child is the button.
		TestSupport.await(() -> pager.getChildCount() == 2);
		((ViewGroup) pager.getChildAt(1)).getChildAt(1).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The guide stored _pdee as false, so the next start skips it.
		assertFalse(PrefUtil.getBoolean("_pdee", true));
		assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
	}

	@Test
	public void savedLoginAcceptedOrRefused() throws Exception {
		TestSupport.serverUp();
		prefs("_pdee", false);
		prefs("", "ZGVtbw==");
		start();
		// Exactly one toast follows a start with the first stored value; its text is not checked.
		assertEquals(1, ShadowToast.shownToastCount());

		prefs("", "Z3Vlc3Q=");
		// With the second value the 用户不存在 toast appears, yet StartActivity still moves on to
		// MainActivity.
		assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
		assertTrue(ShadowToast.showedToast("用户不存在"));
	}
}
