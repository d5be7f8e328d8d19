/*
 * Gson fills id from the JSON, and AppConfig.sortId converts it to an index.
 */
package com.zx.xianggangmeishi2014071600002.entity;

/** One entry of the config's navigationBar: the letter code of a TabConfig entry. */
public class AppConfigNav {
	private String id;

	public String getId() {
		return id;
	}
}
