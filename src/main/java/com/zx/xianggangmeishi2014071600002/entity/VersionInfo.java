/*
 * Gson fills these by name. UpdateChecker compares versionCode with the installed code.
 */
package com.zx.xianggangmeishi2014071600002.entity;

/** The latest version of the app, as the server sends it. */
public class VersionInfo {
	public int versionCode;
	public String versionName;
	public String description;
	public String downloadUrl;
}
