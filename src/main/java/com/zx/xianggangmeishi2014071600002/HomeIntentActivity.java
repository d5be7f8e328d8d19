/*
 * Instantiates the fragment class named in the launching intent and adds it to fragment_container.
 */
package com.zx.xianggangmeishi2014071600002;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zx.xianggangmeishi2014071600002.base.core.MyActivity;

/** Hosts the module fragment named by the extra "className" under a bar with a back button. */
public class HomeIntentActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);
		// This runs only on a fresh start. After recreation the fragment manager restores the
		// existing fragment, so adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("className"));
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
		}
	}
}
