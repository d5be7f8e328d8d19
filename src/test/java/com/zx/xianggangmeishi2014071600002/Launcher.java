/*
 * Drives a full start of the app and prints what a user would see instead of asserting. It goes
 * through the start screen, the guide if one comes up, then the main screen's title, tabs, home
 * list, ad banner and update dialog, and ends with a PNG of the main window. Each screen is built
 * from the intent the one before it started, so the route matches the one on a device.
 */
package com.zx.xianggangmeishi2014071600002;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zx.xianggangmeishi2014071600002.base.model.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/** Starts the app as a user would, under Robolectric, with the server replacement up: mvn test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

	@Test
	public void start() throws Exception {
		// Starts the local server only if it is not already running and points HttpUtil at it, so
		// the start-up requests get real answers.
		TestSupport.serverUp();
		System.out.println("server replacement at " + unnamed.HttpUtil.server);
		Intent next = StartActivityTest.start();
		System.out.println("start screen -> " + next.getComponent().getShortClassName());
		if (next.getComponent().getClassName().endsWith("GuideActivity")) {
			Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
			ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
			// Jumps to the last guide page; the button clicked next is the second child of the
			// last page view.
			pager.setCurrentItem(pager.getAdapter().getCount() - 1);
			((ViewGroup) pager.getChildAt(pager.getChildCount() - 1)).getChildAt(1).performClick();
			next = shadowOf(guide).getNextStartedActivity();
			System.out.println("guide -> " + next.getComponent().getShortClassName());
		}
		// Built from the intent the previous screen started, so any extras passed along reach
		// MainActivity.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Waits until the requests MainActivity queued, such as its update check, are answered, so
		// the toast and dialog below reflect their outcome.
		TestSupport.settle();
		System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("title: " + main.getSupportActionBar().getTitle() + " (" + main.getString(R.string.app_name) + ")");
		TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			String text = ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tabsText)).getText().toString();
			// A tab with empty text is printed as the home icon.
			System.out.println("tab " + i + ": " + (text.isEmpty() ? "(home icon)" : text));
		}
		ListView list = (ListView) main.findViewById(R.id.listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("home list row " + i + ": " + list.getAdapter().getItem(i));
		}
		// A visible remove button is taken as the banner being shown.
		System.out.println("ad banner: " + (main.findViewById(R.id.main_ad_removebtn).getVisibility() == View.VISIBLE ? "shown" : "off"));
		System.out.println("update dialog: " + (main.getSupportFragmentManager().findFragmentByTag("update") != null ? "offered" : "none"));

		View decor = main.getWindow().getDecorView();
		// NATIVE graphics mode makes draw produce real pixels; the window size follows the
		// w360dp-h640dp-xhdpi qualifiers.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// target/ is Maven's build directory.
		FileOutputStream out = new FileOutputStream("target/main-screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: target/main-screen.png");
	}
}
