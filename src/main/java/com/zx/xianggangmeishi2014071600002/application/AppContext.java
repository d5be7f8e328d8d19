/*
 * The Application subclass publishes itself through a static instance in onCreate and initialises
 * the arad library with itself. getInstance and the arad helpers therefore work only after the
 * application has been created. Its public fields keep their defaults until setConfig copies
 * values from a loaded AppConfig.
 */
package com.zx.xianggangmeishi2014071600002.application;

import android.app.Application;

import com.norrolio.arad.Arad;
import com.norrolio.arad.AradConfig;
import com.zx.xianggangmeishi2014071600002.entity.AppConfig;

/** The application and its global state; StartActivity's LoginManager fills it from the shipped config. */
public class AppContext extends Application {
	/**
	 * Null until onCreate runs.
	 */
	private static AppContext instance;

	public AppConfig config = new AppConfig();
	public String subsiteCode = "";
	/** "1" shows the ad banner. */
	public String adSwitch = "0";
	public String updateKey = "";
	public boolean pushEnabled = true;

	public static AppContext getInstance() {
		return instance;
	}

	/** Takes the config and the settings it carries. */
	public void setConfig(AppConfig config) {
		// Copies the four settings into plain fields that other classes read directly, such as
		// UpdateChecker reading updateKey.
		this.config = config;
		subsiteCode = config.getSubsiteCode();
		adSwitch = config.getAdSwitch();
		updateKey = config.getUpdateKey();
		pushEnabled = config.isPushEnabled();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Arad.init(this, new AradConfig());
	}
}
