/*
 * Default settings: a preference name, a cache name, and a DbConfig whose database name is
 * arad.db.
 */
package com.norrolio.arad;

import unnamed.DbConfig;

public class AradConfig {
	public String prefName;
	public DbConfig store;
	public String cacheName;

	public AradConfig() {
		this.prefName = "arad_preference";
		this.store = new DbConfig();
		this.store.setDbName("arad.db");
		this.cacheName = "aradCache";
	}
}
