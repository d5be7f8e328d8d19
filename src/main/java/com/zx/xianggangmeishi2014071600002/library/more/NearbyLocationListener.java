/*
 * Handles each location fix for MoreNearbyActivity by writing directly into the activity's
 * package-private map fields. It centres the map on the fix, updates the location overlay's data
 * and refreshes the map. It then shows a loading toast and asks the activity's nearbyLoader for
 * nearby results.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.ToastUtil;

class NearbyLocationListener implements BDLocationListener {
    final MoreNearbyActivity activity;

    NearbyLocationListener(MoreNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Converts degrees to integer microdegrees for GeoPoint. The cast truncates toward zero,
        // so 22.3196789 becomes 22319678.
        int lat = (int) (location.getLatitude() * 1E6);
        int lon = (int) (location.getLongitude() * 1E6);
        GeoPoint point = new GeoPoint(lat, lon);
        this.activity.mapController.animateTo(point);
        this.activity.locationData.latitude = location.getLatitude();
        this.activity.locationData.longitude = location.getLongitude();
        this.activity.locationOverlay.setData(this.activity.locationData);
        this.activity.mapView.refresh();
        ToastUtil.showLoading(this.activity, "获取附近商家……");
        // Passes longitude first, then latitude, each as a decimal string.
        this.activity.nearbyLoader.load("" + location.getLongitude(), "" + location.getLatitude());

    }

    @Override
    public void onReceivePoi(BDLocation location) {

    }
}
