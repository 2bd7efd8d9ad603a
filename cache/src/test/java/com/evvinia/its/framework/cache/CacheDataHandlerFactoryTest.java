/*
 * Tests the handler factory's registration and key rules and MapCache's basic storage, using a
 * handler whose values are computed from its prefix rather than read from a source. Registering a
 * list is expected to give each handler the factory's manager and preload it. Chained single
 * registration is expected to skip preloading and to let a later handler with the same prefix
 * replace the earlier one.
 */
package com.evvinia.its.framework.cache;

import static org.junit.Assert.*;

import com.evvinia.its.framework.cache.map.MapCache;

import java.util.Arrays;

import org.junit.Test;

public class CacheDataHandlerFactoryTest {

	/** 从一个固定数据源加载的处理器，记录预加载次数。 */
	static class CityHandler extends AbstractCacheDataHandler {
		private final String prefix;
		/**
		 * Counts calls to initLoadDataIntoCache, so a test can tell whether registration triggered
		 * a preload.
		 */
		int preloads;

		CityHandler(String prefix) {
			this.prefix = prefix;
		}

		public void initLoadDataIntoCache() {
			preloads++;
			loadDataIntoCache("1");
		}

		public Object getData(String id) {
			Object data = cacheManager.get(generateCacheKey(id));
			return null == data ? loadDataIntoCache(id) : data;
		}

		public Object loadDataIntoCache(String id) {
			// Values follow the pattern prefix, "-city-", id. For prefix "city_" and id "7" this
			// gives "city_-city-7", which the first test checks.
			String data = prefix + "-city-" + id;
			cacheManager.put(generateCacheKey(id), data);
			return data;
		}

		public void refreshData(String id) {
			removeData(id);
			loadDataIntoCache(id);
		}

		public String getKeyPrefix() {
			return prefix;
		}
	}

	@Test
	public void listRegistrationInjectsTheManagerAndPreloads() {
		MapCache cache = new MapCache();
		CacheDataHandlerFactory factory = new CacheDataHandlerFactory();
		factory.setCacheManager(cache);
		CityHandler handler = new CityHandler("city_");
		factory.addDataHandler(Arrays.<ICacheDataHandler>asList(handler));

		assertEquals(1, handler.preloads);
		assertTrue(cache.containsKey("city_1"));
		assertSame(handler, factory.getDataHandler("city_"));
		// The key is the prefix followed directly by the id with no separator: "city_" + "7".
		assertEquals("city_7", factory.generateKey("city_", "7"));
		assertEquals("city_-city-7", factory.getDataHandler("city_").getData("7"));

		handler.removeData("1");
		assertFalse(cache.containsKey("city_1"));
	}

	@Test
	public void singleRegistrationDoesNotPreloadAndReplacesTheSamePrefix() {
		MapCache cache = new MapCache();
		CacheDataHandlerFactory factory = new CacheDataHandlerFactory();
		factory.setCacheManager(cache);
		CityHandler first = new CityHandler("p");
		CityHandler second = new CityHandler("p");
		factory.addDataHandler(first).addDataHandler(second);

		// The missing "p1" entry shows that neither single registration preloaded.
		assertEquals(0, second.preloads);
		assertFalse(cache.containsKey("p1"));
		assertSame(second, factory.getDataHandler("p"));
	}

	@Test
	public void unknownOrEmptyPrefixes() {
		CacheDataHandlerFactory factory = new CacheDataHandlerFactory();
		assertNull(factory.getDataHandler(null));
		assertNull(factory.getDataHandler(""));
		assertNull(factory.getDataHandler("none"));
		// For an unregistered prefix, generateKey is expected to throw IllegalArgumentException,
		// while getDataHandler returns null.
		try {
			factory.generateKey("none", "1");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void mapCacheStoresReplacesAndClears() {
		MapCache cache = new MapCache();
		cache.put("a", 1);
		cache.put("a", 2);
		assertEquals(2, cache.get("a"));
		cache.clear();
		assertFalse(cache.containsKey("a"));
		assertNull(cache.get("a"));
		try {
			// Null values are expected to be rejected, so a null from get can only mean the key is
			// absent.
			cache.put("b", null);
			fail();
		} catch (NullPointerException expected) {
		}
	}
}
