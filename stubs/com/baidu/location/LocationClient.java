package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Baidu's location client: start() hands the platform LocationManager's last known fix to the listeners. */
public class LocationClient {
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * Unlike Baidu's client, which reports fixes asynchronously, this delivers at most one fix,
	 * synchronously inside start(), taken from the newest last known platform fix.
	 */
	public void start() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location fix = null;
		for (String provider : manager.getAllProviders()) {
			Location l = manager.getLastKnownLocation(provider);
			if (l != null && (fix == null || l.getTime() > fix.getTime())) {
				fix = l;
			}
		}
		if (fix != null) {
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(new BDLocation(fix.getLatitude(), fix.getLongitude()));
			}
		}
	}

	public void stop() {
	}
}
