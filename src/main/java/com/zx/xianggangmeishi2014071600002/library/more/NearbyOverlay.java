/*
 * Baidu itemized map overlay for MoreNearbyActivity, built from a marker drawable and the map
 * view. It adds nothing beyond keeping a reference to the activity.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
    final MoreNearbyActivity activity;

    public NearbyOverlay(MoreNearbyActivity activity, Drawable marker, MapView mapView) {

        super(marker, mapView);
        this.activity = activity;
    }
}
