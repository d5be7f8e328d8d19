package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Baidu's item overlay: a list of items drawn with one marker. */
public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
	private final List<T> items = new ArrayList<T>();

	/**
	 * The marker and the map view are ignored here, and nothing is drawn.
	 */
	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(T item) {
		items.add(item);
	}

	public List<T> getAllItem() {
		return items;
	}
}
