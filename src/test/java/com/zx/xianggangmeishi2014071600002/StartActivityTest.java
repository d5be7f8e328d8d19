package com.zx.xianggangmeishi2014071600002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.norrolio.arad.Arad;
import com.zx.xianggangmeishi2014071600002.base.model.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private Intent start(final boolean guideSeen) throws Exception {
		if (guideSeen) {
			Arad.context.getSharedPreferences("arad_preference", 0).edit().putBoolean("_pdee", false).commit();
		}
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		final StartActivity activity = controller.get();
		TestSupport.await(new Callable<Boolean>() {
			public Boolean call() {
				return activity.isFinishing();
			}
		});
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void reachesMainWithServerUp() throws Exception {
		TestSupport.serverUp();
		Intent next = start(true);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("xgms", com.zx.xianggangmeishi2014071600002.application.AppContext.getInstance().updateKey);
	}
}
