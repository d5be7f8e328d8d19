/*
 * Supplies the TabHost with a blank view for each tab. The tag is ignored, so every tab gets an
 * identical new view.
 */
package com.zx.xianggangmeishi2014071600002;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/** Gives each tab an empty view: TabManager shows the tab's fragment in realtabcontent instead. */
class DummyTabFactory implements TabHost.TabContentFactory {
	private final Context context;

	DummyTabFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		return new View(context);
	}
}
