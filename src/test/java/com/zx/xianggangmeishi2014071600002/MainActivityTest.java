/*
 * Checks MainActivity's main screen under Robolectric, with the config set directly instead of
 * loaded: tab switching, home list taps, the ad banner, the back key, turning push off, and the
 * start-up update check. main() points HttpUtil at a port where nothing listens, so a test uses
 * the server only if it starts it itself.
 */
package com.zx.xianggangmeishi2014071600002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.zx.xianggangmeishi2014071600002.library.more.MoreFragment;
import com.zx.xianggangmeishi2014071600002.library.more.MoreMessageShowActivity;
import com.zx.xianggangmeishi2014071600002.library.more.MoreNearbyActivity;
import com.zx.xianggangmeishi2014071600002.library.shop.ShopModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Six bottom-bar entries by id; below, E shows the more page and N opens the nearby screen.
	 */
	static final String NAV = "navigationBar:[{id:A},{id:F},{id:N},{id:C},{id:E},{id:N}]";

	/**
	 * Each call replaces the whole config in AppContext, so a test that calls it twice gets its
	 * second activity on fresh settings.
	 */
	static MainActivity main(String config) throws Exception {
		TestSupport.serverDown();
		TestSupport.config("{" + NAV + "," + config + "}");
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void tabsShowFragmentsOrStartActivities() throws Exception {
		MainActivity activity = main("adSwitch:'0'");
		TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
		// Tab E shows its fragment in realtabcontent, and the activity title follows the tab.
		tabHost.setCurrentTabByTag("E");
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent) instanceof MoreFragment);
		assertEquals("更多", activity.getTitle());

		// Tab N starts another activity instead of swapping the fragment.
		tabHost.setCurrentTabByTag("N");
		assertEquals(MoreNearbyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// A result with code 100 and RESULT_OK is passed on unchanged: its result extra reaches
		// MoreMessageShowActivity.
		activity.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567892"));
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoreMessageShowActivity.class.getName(), shown.getComponent().getClassName());
		assertEquals("6901234567892", shown.getStringExtra("result"));
	}

	@Test
	public void homeListTapOpensEntry() throws Exception {
		MainActivity activity = main("adSwitch:'0'");
		ListView list = (ListView) activity.findViewById(R.id.listview);
		// This NAV yields four home rows, the first titled 商家.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("商家", list.getAdapter().getItem(0));

		// Row 2 starts the nearby screen directly; row 0 opens HomeIntentActivity with the
		// module's class name in the className extra.
		list.performItemClick(null, 2, 2);
		assertEquals(MoreNearbyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShopModule.class.getName(), intent.getStringExtra("className"));

		// The module page is built from that same intent; it takes the row's title and its back
		// button finishes it.
		HomeIntentActivity page = Robolectric.buildActivity(HomeIntentActivity.class, intent).setup().get();
		assertEquals("商家", page.getTitle());
		page.findViewById(R.id.back_button).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void adBannerRemoveButtonRemovesIt() throws Exception {
		MainActivity activity = main("adSwitch:'1'");
		View remove = activity.findViewById(R.id.main_ad_removebtn);
		assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.ad_viewgroup));
		remove.performClick();
		// Removing the banner is a fragment transaction, applied only once pending transactions
		// run.
		activity.getSupportFragmentManager().executePendingTransactions();
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.ad_viewgroup));
		assertEquals(View.GONE, remove.getVisibility());

		// With adSwitch '0' the banner fragment is never added and the button stays hidden.
		activity = main("adSwitch:'0'");
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.ad_viewgroup));
		assertEquals(View.GONE, activity.findViewById(R.id.main_ad_removebtn).getVisibility());
	}

	@Test
	public void firstBackPressAsksAgain() throws Exception {
		MainActivity activity = main("adSwitch:'0'");
		// onKeyDown returns true, consuming the first back press: it shows the toast and keeps the
		// activity open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void pushStoppedWhenDisabled() throws Exception {
		main("adSwitch:'0',pushEnabled:false");
		// With pushEnabled false, JPush is stopped by the end of MainActivity's setup.
		assertTrue(JPushInterface.isPushStopped(null));
	}

	@Test
	public void startUpCheckOffersUpdateOnlyWhenNewer() throws Exception {
		TestSupport.serverUp();
		// With updateKey xgms, the server's answer brings up the dialog tagged update once the
		// main looper handles it.
		TestSupport.config("{" + NAV + ",updateKey:'xgms'}");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("update") != null);

		TestSupport.config("{" + NAV + ",updateKey:'xgms_old'}");
		MainActivity quiet = Robolectric.buildActivity(MainActivity.class).setup().get();
		// settle waits until the check is answered; with xgms_old no dialog and no toast follow in
		// the whole test.
		TestSupport.settle();
		assertNull(quiet.getSupportFragmentManager().findFragmentByTag("update"));
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
