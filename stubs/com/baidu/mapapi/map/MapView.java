package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Baidu's map view (no map renderer here): a plain view holding its controller and overlays. */
public class MapView extends View {
	private final MapController controller = new MapController();
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public MapView(Context context) {
		super(context);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/**
	 * Only invalidates this plain view; no map is redrawn, unlike Baidu's MapView.
	 */
	public void refresh() {
		invalidate();
	}
}
