/*
 * Base for module fragments. Once the host activity is created, it sets the activity title from
 * TabConfig and wires the host's back_button, if the layout has one, to the activity's back press.
 * Subclasses change this by overriding getTitle or bindBackButton.
 */
package com.zx.xianggangmeishi2014071600002.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.zx.xianggangmeishi2014071600002.R;
import com.zx.xianggangmeishi2014071600002.TabConfig;

/** A module page: shows its title on the hosting screen and takes the screen's back button where it has one. */
public class BaseFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getActivity().setTitle(getTitle());
		Button backButton = (Button) getActivity().findViewById(R.id.back_button);
		// Hosts without a back_button are skipped. A subclass whose bindBackButton returns false
		// gets the button hidden.
		if (backButton != null && !bindBackButton(backButton)) {
			backButton.setVisibility(View.GONE);
		}
	}

	/** The title of this module in TabConfig, "" for a class that TabConfig does not list. */
	protected String getTitle() {
		for (int i = 0; i < TabConfig.fragmentClasses.length; i++) {
			// This matches the exact runtime class, so a subclass of a listed module gets "".
			// fragmentClasses and titleIds must line up index by index.
			if (TabConfig.fragmentClasses[i] == getClass()) {
				return getString(TabConfig.titleIds[i]);
			}
		}
		return "";
	}

	/** Binds the hosting screen's back button; false hides it. */
	protected boolean bindBackButton(Button backButton) {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		return true;
	}
}
