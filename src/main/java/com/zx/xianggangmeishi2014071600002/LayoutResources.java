package com.zx.xianggangmeishi2014071600002;

final class LayoutResources {
	static final int start_activity = R.layout.start_activity;
}
