/*
 * Keeps one shared Database, built from the DbConfig given on the first getInstance call, and
 * passes save, list, delete, update and find-by-id calls straight through to it.
 */
package com.norrolio.arad;

import java.util.List;

import unnamed.Database;
import unnamed.DbConfig;

public class AradCache {
	private static AradCache instance;
	private Database cache;
	
	private AradCache(DbConfig dbConfig){
		this.cache = Database.create(dbConfig);
	}
	
	/**
	 * Later calls return the existing instance and ignore their dbConfig argument.
	 */
	public static AradCache getInstance(DbConfig dbConfig){
		if(instance == null)
			instance = new AradCache(dbConfig);
		return instance;
	}
	
	//保存到缓存
	public void save(Object obj) {
		this.cache.save(obj);
	}
	
	//从缓存获取
	public <T> List<T> getList(Class<T> clazz) {
		return this.cache.findAll(clazz);
	}
	
	//从缓存删除
	public void remove(Object obj) {
		this.cache.delete(obj);
	}
	//从缓存更新
	public void update(Object obj) {
		this.cache.update(obj);
	}

	//从缓存查询
	public <T> T find(Class<T> clazz, Object id) {
		return this.cache.findById(id, clazz);
	}
}
