package com.baidu.location;

/** Stand-in for Baidu's location listener. */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
