/*
 * Tests MemcachedCache's put, get, containsKey, remove, add and clear against a live server
 * through one client that is connected once for the whole class. Also tests the expiry-handler
 * path through a small token handler. Every test uses random keys, so entries left on the shared
 * server by earlier runs cannot collide.
 */
package com.evvinia.its.framework.cache.memcache;

import static org.junit.Assert.*;

import com.evvinia.its.framework.cache.AbstractExpriyCacheDataHandler;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the memcached on localhost:11211 that bin/services starts.
 */
public class MemcachedCacheTest {

	private static MemcachedCache cache;

	@BeforeClass
	public static void connect() throws Exception {
		cache = new MemcachedCache("localhost:11211");
		// Must run before any cache call; all tests share this one instance.
		cache.afterPropertiesSet();
	}

	private static String uniqueKey() {
		return "test_" + UUID.randomUUID();
	}

	@Test
	public void putGetContainsAndRemove() {
		String key = uniqueKey();
		cache.put(key, "值");
		assertTrue(cache.containsKey(key));
		assertEquals("值", cache.get(key));
		cache.remove(key);
		assertFalse(cache.containsKey(key));
		assertNull(cache.get(key));
	}

	@Test
	public void putRejectsWhatIsNotSerializable() {
		try {
			cache.put(uniqueKey(), new Object());
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void addKeepsAnExistingValue() {
		String key = uniqueKey();
		assertTrue(cache.add(key, "first"));
		// add is expected to return false and leave the stored value unchanged when the key
		// already exists.
		assertFalse(cache.add(key, "second"));
		assertEquals("first", cache.get(key));
	}

	/**
	 * clear is expected to throw IllegalAccessError rather than flush the whole server.
	 */
	@Test(expected = IllegalAccessError.class)
	public void clearIsUnsupported() {
		cache.clear();
	}

	/** 带过期时间的处理器 */
	static class TokenHandler extends AbstractExpriyCacheDataHandler {
		public Object getData(String id) {
			return cacheManager.get(generateCacheKey(id));
		}

		public void addData(String id, Object data, int TTL) {
			cacheManager.add(generateCacheKey(id), data, TTL);
		}

		public String getKeyPrefix() {
			return "token_";
		}
	}

	@Test
	public void expiryHandlerAddsWithTtlAndRemoves() throws Exception {
		TokenHandler handler = new TokenHandler();
		handler.setCacheManager(cache);
		String id = UUID.randomUUID().toString();

		handler.addData(id, "short", 1);
		assertEquals("short", handler.getData(id));
		// Waiting 2100 ms leaves slack beyond the one-second TTL before checking that the entry
		// has expired.
		Thread.sleep(2100);
		assertNull(handler.getData(id));

		handler.addData(id, "long", 300);
		// Reading straight from the cache confirms that the handler stores entries under prefix
		// plus id.
		assertEquals("long", cache.get("token_" + id));
		handler.removeData(id);
		assertNull(handler.getData(id));
	}
}
