/*
 * Checks that a GPS fix leads MoreNearbyActivity to put the backend's nearby shops on its map,
 * nearest first. The fix is handed to Robolectric's shadow LocationManager before the activity is
 * built. LocationClient.start() reads only the newest last known fix at the moment it runs, so a
 * fix simulated later would never reach the activity.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.map.OverlayItem;
import com.zx.xianggangmeishi2014071600002.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreNearbyActivityTest {

	@Test
	public void fixPutsNearbyShopsOnMapNearestFirst() throws Exception {
		TestSupport.serverUp();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.2843);
		fix.setLongitude(114.1541);
		fix.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).simulateLocation(fix);

		MoreNearbyActivity activity = Robolectric.buildActivity(MoreNearbyActivity.class).setup().get();
		// Polls until the map holds two overlays, then reads the shop overlay at index 1.
		TestSupport.await(() -> activity.mapView.getOverlays().size() == 2);
		List<OverlayItem> items = ((NearbyOverlay) activity.mapView.getOverlays().get(1)).getAllItem();
		assertEquals(2, items.size());
		assertEquals("莲香楼", items.get(0).getTitle());
		assertEquals("翠华餐厅", items.get(1).getTitle());
		// 22281300 is the second shop's latitude, 22.2813 degrees, in the microdegrees that
		// GeoPoint stores.
		assertEquals(22281300, items.get(1).getPoint().getLatitudeE6());
	}
}
