/*
 * Switches a TabHost's content by swapping fragments in one container view. addTab records a
 * TabInfo under the spec's tag and detaches any fragment already restored under that tag;
 * onTabChanged then detaches the previous tab's fragment and attaches, or first creates, the new
 * one. Tabs whose class is an Activity start that activity instead of changing the shown fragment.
 */
package com.zx.xianggangmeishi2014071600002;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TabHost;

import java.util.HashMap;

class TabManager implements TabHost.OnTabChangeListener {
	private final FragmentActivity activity;
	private final TabHost tabHost;
	private final int containerId;
	/**
	 * Keyed by tab tag; adding a second tab with the same tag replaces the first record.
	 */
	private final HashMap<String, TabInfo> tabs = new HashMap<String, TabInfo>();
	TabInfo lastTab;

	
	public TabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.containerId = containerId;
		this.tabHost.setOnTabChangedListener(this);
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		tabSpec.setContent(new DummyTabFactory(activity));
		String tag = tabSpec.getTag();

		TabInfo info = new TabInfo(tag, clss, args);

		// Check to see if we already have a fragment for this tab, probably
		// from a previously saved state. If so, deactivate it, because our
		// initial state is that a tab isn't shown.
		info.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		if (info.fragment != null && !info.fragment.isDetached()) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.detach(info.fragment);
			ft.commit();
		}

		// Stored before tabHost.addTab, since adding the first tab can make TabHost select it and
		// call onTabChanged at once.
		tabs.put(tag, info);
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tabId) {
		TabInfo newTab = tabs.get(tabId);
		// Reselecting the current tab does nothing.
		if (lastTab != newTab) {
			if (Activity.class.isAssignableFrom(newTab.clazz)) {
				Intent intent = new Intent(activity, newTab.clazz);
				// Empty tag uses request code 100, which MainActivity handles in onActivityResult.
				if(newTab.tag.equals("")){
					activity.startActivityForResult(intent, 100);
					
				}else{
					activity.startActivity(intent);
				}
				
			} else {

				FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
				if (lastTab != null) {
					if (lastTab.fragment != null) {
						ft.detach(lastTab.fragment);
					}
				}
				if (newTab != null) {
					if (newTab.fragment == null) {
						newTab.fragment = Fragment.instantiate(activity, newTab.clazz.getName(), newTab.args);
						ft.add(containerId, newTab.fragment, newTab.tag);
					} else {
						ft.attach(newTab.fragment);
					}
				}

				lastTab = newTab;
				ft.commit();
				// Runs the commit now rather than later.
				activity.getSupportFragmentManager().executePendingTransactions();
			}

		}
	}
}
