/*
 * Home screen list of up to four navigation shortcuts. setupList reads the first four entries of
 * the app's navigation bar config, maps each entry's id to a sort id, and uses that index into
 * TabConfig to fill parallel title and class arrays. Tapping a row starts the row's class directly
 * when it is an Activity, or otherwise asks HomeIntentActivity to host it by class name.
 */
package com.zx.xianggangmeishi2014071600002;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.core.BaseFragment;
import com.zx.xianggangmeishi2014071600002.entity.AppConfigNav;

import unnamed.ActivityTransition;
import unnamed.HomeListAdapter;

public class HomeFragment extends BaseFragment {

	private ListView listView;
	private HomeListAdapter adapter;

    /**
     * Slot i holds the title and class for nav entry i; slots left unfilled keep 0 and null.
     */
    int[] itemTitleIds = new int[4];
	Class[] itemActivities = new Class[4];

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_fragment, null);

		listView = (ListView) view.findViewById(R.id.listview);
		listView.setDivider(null);

		setupList();

		return view;
	}

    private void setupList() {

        if (AppContext.getInstance().config.getNavigationBar() != null) {
            for (int i = 0; i < AppContext.getInstance().config.getNavigationBar().size(); i++) {
                // Entries from index 4 on are left to MainActivity, which turns them into tabs.
                if (i <= 3) {
                    AppConfigNav an = AppContext.getInstance().config.getNavigationBar().get(i);
                    // sortId turns the nav id into the shared index into TabConfig's arrays.
                    int sortid = AppContext.getInstance().config.sortId(an.getId());

                    itemTitleIds[i] = TabConfig.titleIds[sortid];
					itemActivities[i] = TabConfig.fragmentClasses[sortid];

                }
            }
        }

        adapter = new HomeListAdapter(getActivity(), itemTitleIds);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Class<?> cls = itemActivities[position];

                if (Activity.class.isAssignableFrom(cls)) {
                    Intent intent = new Intent(getActivity(), cls);
                    getActivity().startActivity(intent);
                    ActivityTransition.apply(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    // Non-activity classes are passed by name so HomeIntentActivity can host them.
                    intent.putExtra("className", cls.getName());
                    startActivity(intent);
                    ActivityTransition.apply(getActivity());
                }

            }
		});
    }

    @Override
	protected String getTitle() {
		return "";
	}

}
