/*
 * Keeps entries in a process-local ConcurrentHashMap, so it can be shared across threads; entries
 * never expire, and null keys or values throw NullPointerException.
 */
package com.evvinia.its.framework.cache.map;

import com.evvinia.its.framework.cache.ICache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存管理。
 */
public class MapCache implements ICache {

	private ConcurrentHashMap<String, Object> cacheMap = new ConcurrentHashMap<String, Object>();

	public void clear() {
		cacheMap.clear();
	}

	public boolean containsKey(String key) {
		return cacheMap.containsKey(key);
	}

	public Object get(String key) {
		return cacheMap.get(key);
	}

	public void put(String key, Object obj) {
		cacheMap.put(key, obj);
	}

	public void remove(String key) {
		cacheMap.remove(key);
	}
}
