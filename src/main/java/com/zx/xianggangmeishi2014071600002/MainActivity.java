/*
 * Main screen: a TabHost whose content is managed by TabManager. The first tab always shows
 * HomeFragment; navigation bar entries past the fourth each add one more tab, with title, icon and
 * class taken from TabConfig by sort id. Startup also shows an ad banner when enabled, checks for
 * updates and stops push when it is off. Back must be pressed twice within two seconds to exit,
 * and a result for request code 100 is forwarded to MoreMessageShowActivity.
 */
package com.zx.xianggangmeishi2014071600002;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.core.MyActivity;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateChecker;
import com.zx.xianggangmeishi2014071600002.entity.AppConfigNav;
import com.zx.xianggangmeishi2014071600002.library.more.MoreMessageShowActivity;

import unnamed.AdFragment;

public class MainActivity extends MyActivity {

	TabHost tabHost;

	TabManager tabManager;

	ImageView adRemoveButton;
	FragmentTransaction transaction;

	/** 退出时间间隔 **/
	private long backPressInterval = 2000;
	/** 按下返回键的时间，用来判断执行退出还是提醒再按一次 **/
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setTitle("");

		setContentView(R.layout.main_activity);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();

		tabManager = new TabManager(this, tabHost, R.id.realtabcontent);

		if (tabManager != null) {
			tabManager.addTab(
					tabHost.newTabSpec("home").setIndicator(
							createTabView(this, "",
									R.drawable.nav_a)), HomeFragment.class,
					null);
		}

		if (AppContext.getInstance().config.getNavigationBar() != null) {
			for (int i = 0; i < AppContext.getInstance().config.getNavigationBar().size(); i++) {
				// The first four entries already appear in HomeFragment's list, so with six
				// entries only indexes 4 and 5 become tabs.
				if (i > 3) {
					AppConfigNav an = AppContext.getInstance().config.getNavigationBar().get(i);
					int sortid = AppContext.getInstance().config.sortId(an.getId());
					// The nav id becomes the tab tag, which TabManager uses as its lookup key.
					addTab(an.getId(), sortid, TabConfig.iconIds[sortid], TabConfig.fragmentClasses[sortid]);
				}
			}
		}

		//设置广告
		if(AppContext.getInstance().adSwitch.equals("1")){//1表示开启广告
            showAdBanner();
		}

		//启动时检查更新
		UpdateChecker.checkUpdate(getApplicationContext(), getSupportFragmentManager(), AppContext.getInstance().updateKey, false);

		//未开启推送时停止极光推送
		if (!AppContext.getInstance().pushEnabled) {
			JPushInterface.stopPush(getApplicationContext());
		}

	}

	private void showAdBanner() {
		//广告栏
		transaction = getSupportFragmentManager().beginTransaction();
		// Final so the remove-button listener can reach the same instance.
		final AdFragment adFragment= new AdFragment();
		transaction.add(R.id.ad_viewgroup, adFragment);
		transaction.commit();

		//广告栏删除按钮
		adRemoveButton = (ImageView) findViewById(R.id.main_ad_removebtn);
		adRemoveButton.setVisibility(View.VISIBLE);
		adRemoveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//删除广告栏
				transaction=getSupportFragmentManager().beginTransaction();
				transaction.remove(adFragment);
				transaction.commit();
				//删除广告按钮
				adRemoveButton.setVisibility(View.GONE);
			}
		});
	}

	private void addTab(String title, int sortid, int iconid, @SuppressWarnings("rawtypes") Class fragmentClass) {
		if (tabManager != null) {
			tabManager.addTab(
					tabHost.newTabSpec(title).setIndicator(
							createTabView(this, getString(TabConfig.titleIds[sortid]), iconid)), fragmentClass, null);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {

			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				long currentTime = System.currentTimeMillis();
				// Example: a press at 10000 ms with the last at 0 shows the toast and records
				// 10000; a press at 11500 is 1500 ms later, under 2000, so the app exits.
				if ((currentTime - lastBackPressTime) >= backPressInterval) {
					lastBackPressTime = currentTime;
					Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				} else {
					this.finish();

					System.exit(0);
				}

				// 返回true不再执行原Activity的back事件
				return true;
			default:
				break;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/** 生成自定义Tab **/
	private View createTabView(final Context context, final String text, int drawable) {
		// Inflates one tab indicator with the given label and icon; the home tab passes an empty
		// label.
		View view = LayoutInflater.from(context).inflate(R.layout.main_tabs_bg, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		ImageView img = (ImageView) view.findViewById(R.id.icon);
		img.setImageResource(drawable);
		return view;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// TabManager starts the activity of a tab with an empty tag using request code 100;
			// its result extras are passed on to MoreMessageShowActivity.
			case 100:
				Intent intent = new Intent();
				intent.setClass(this, MoreMessageShowActivity.class);
				intent.putExtras(data.getExtras());
				startActivity(intent);
				break;
			}
		}
	}

}
