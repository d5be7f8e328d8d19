package com.baidu.mapapi.map;

/** Stand-in for Baidu's location overlay: it keeps the location data. */
public class MyLocationOverlay extends Overlay {
	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
