/*
 * Shows a Baidu map with a location overlay and starts a LocationClient that delivers fixes to a
 * NearbyLocationListener holding this activity. NearbyLoader fetches the shops near a longitude
 * and latitude and adds them to the map as one marker overlay. The map, controller, location data
 * and loader fields are package-visible. The location client runs from onCreate until onDestroy.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.net.Uri;
import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.Gson;
import com.zx.xianggangmeishi2014071600002.R;
import com.zx.xianggangmeishi2014071600002.base.core.MyActivity;

import unnamed.HttpUtil;
import unnamed.ToastUtil;

/** The nearby shops map: centres on the location fix and puts the shops near it on the map. */
public class MoreNearbyActivity extends MyActivity {
	MapView mapView;
	MapController mapController;
	LocationData locationData = new LocationData();
	MyLocationOverlay locationOverlay;
	NearbyLoader nearbyLoader = new NearbyLoader();
	private LocationClient locationClient;

	/**
	 * Gson fills these by field name from the nearby reply. lat and lng are in degrees.
	 */
	static class Shop {
		String name, address;
		double lng, lat;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.nav_indexN);
		mapView = new MapView(this);
		mapController = mapView.getController();
		locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(locationOverlay);
		setContentView(mapView);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new NearbyLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the activity is destroyed.
		locationClient.stop();
		super.onDestroy();
	}

	/** Asks the server for the shops near a point and puts them on a NearbyOverlay. */
	class NearbyLoader {
		void load(String lon, String lat) {
			// The coordinates are taken as strings and URL-encoded as given.
			HttpUtil.get("mobile.do?act=nearby&lng=" + Uri.encode(lon) + "&lat=" + Uri.encode(lat), new HttpUtil.Callback() {
				@Override
				public void done(String json, Exception error) {
					if (error != null) {
						ToastUtil.show(MoreNearbyActivity.this, "获取附近商家失败，请检查网络");
						return;
					}
					Shop[] shops = new Gson().fromJson(json, Shop[].class);
					// An empty array only shows a toast, and no overlay is added.
					if (shops.length == 0) {
						ToastUtil.show(MoreNearbyActivity.this, "附近没有商家");
						return;
					}
					// One overlay holds all of the markers and draws them with the nearby_marker
					// drawable.
					NearbyOverlay overlay = new NearbyOverlay(MoreNearbyActivity.this,
							getResources().getDrawable(R.drawable.nearby_marker), mapView);
					for (Shop shop : shops) {
						// GeoPoint takes microdegrees, so lat 22.3 becomes 22300000. The int cast
						// truncates toward zero.
						overlay.addItem(new OverlayItem(new GeoPoint((int) (shop.lat * 1E6), (int) (shop.lng * 1E6)), shop.name, shop.address));
					}
					mapView.getOverlays().add(overlay);
					// refresh redraws the map so the new overlay appears.
					mapView.refresh();
				}
			});
		}
	}
}
