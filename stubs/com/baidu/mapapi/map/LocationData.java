package com.baidu.mapapi.map;

/** Stand-in for Baidu's location data of the location overlay. */
public class LocationData {
	public double latitude;
	public double longitude;
}
