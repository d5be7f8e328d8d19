package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for Baidu's map controller: it keeps the centre. */
public class MapController {
	private GeoPoint center;

	/**
	 * Only stores the point; unlike Baidu's controller, no map moves.
	 */
	public void animateTo(GeoPoint point) {
		center = point;
	}
}
