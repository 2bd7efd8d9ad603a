/*
 * 缓存库示例：调用方的部分。一个预加载的处理器经 CacheDataHandlerFactory 使用 MapCache，
 * 一个按存活时间过期的处理器使用 config.properties 中 memcached.servers 所指的 memcached。
 */
import com.evvinia.its.framework.cache.AbstractCacheDataHandler;
import com.evvinia.its.framework.cache.AbstractExpriyCacheDataHandler;
import com.evvinia.its.framework.cache.CacheDataHandlerFactory;
import com.evvinia.its.framework.cache.ICacheDataHandler;
import com.evvinia.its.framework.cache.map.MapCache;
import com.evvinia.its.framework.cache.memcache.MemcachedCache;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CacheExample {

	/** 城市编码到名称，登记时预加载。 */
	static class CityHandler extends AbstractCacheDataHandler {
		/**
		 * Fixed source for the handler, filled by the static block before any instance exists; the
		 * cache only ever receives entries found here.
		 */
		private static final Map<String, String> CITIES = new HashMap<String, String>();
		static {
			CITIES.put("hz", "杭州");
			CITIES.put("sh", "上海");
		}

		public String getKeyPrefix() {
			return "city_";
		}

		/**
		 * Preloads every city in the source. The factory test expects list registration to call
		 * this method, which is how "hz" is already cached when main first reads it.
		 */
		public void initLoadDataIntoCache() {
			for (String id : CITIES.keySet()) {
				loadDataIntoCache(id);
			}
		}

		public Object getData(String id) {
			Object data = cacheManager.get(generateCacheKey(id));
			// On a miss this falls back to the source. An id absent from CITIES, such as "bj",
			// gives null and is never cached, so each later lookup for it goes to the source
			// again.
			return null == data ? loadDataIntoCache(id) : data;
		}

		public Object loadDataIntoCache(String id) {
			String city = CITIES.get(id);
			if (null != city) {
				cacheManager.put(generateCacheKey(id), city);
			}
			return city;
		}

		public void refreshData(String id) {
			// Removal comes first, so if the id has left the source the stale entry is gone and
			// nothing replaces it.
			removeData(id);
			loadDataIntoCache(id);
		}
	}

	/** 验证码，按存活时间过期。 */
	static class CaptchaHandler extends AbstractExpriyCacheDataHandler {
		public String getKeyPrefix() {
			return "captcha_";
		}

		public Object getData(String id) {
			// There is no loader behind this, so after expiry or removal it returns null.
			return cacheManager.get(generateCacheKey(id));
		}

		public void addData(String id, Object data, int TTL) {
			cacheManager.add(generateCacheKey(id), data, TTL);
		}
	}

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// The first argument, if any, overrides the config path; the default path is relative to
		// the working directory.
		try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "evvinia/src/main/resources/config.properties")) {
			settings.load(in);
		}

		CacheDataHandlerFactory factory = new CacheDataHandlerFactory();
		// The manager is set before the handler is registered; the factory test checks that list
		// registration gives the handler this manager and preloads it.
		factory.setCacheManager(new MapCache());
		factory.addDataHandler(Collections.<ICacheDataHandler> singletonList(new CityHandler()));
		System.out.println("MapCache " + factory.generateKey("city_", "hz") + " -> " + factory.getDataHandler("city_").getData("hz"));

		MemcachedCache memcached = new MemcachedCache(settings.getProperty("memcached.servers"));
		// The client is built outside Spring, so its init hook is called by hand before use, as
		// MemcachedCacheTest also does.
		memcached.afterPropertiesSet();
		CaptchaHandler captcha = new CaptchaHandler();
		captcha.setCacheManager(memcached);
		// TTLs are treated as seconds: u1 lives 2 s and is gone after the 3000 ms sleep, while
		// u2's 300 s would outlast it, so u2 is removed explicitly.
		captcha.addData("u1", "8273", 2);
		captcha.addData("u2", "5150", 300);
		System.out.println("memcached captcha_u1 -> " + captcha.getData("u1") + ", captcha_u2 -> " + captcha.getData("u2"));
		Thread.sleep(3000);
		captcha.removeData("u2");
		System.out.println("3 s later, u2 removed: captcha_u1 -> " + captcha.getData("u1") + ", captcha_u2 -> " + captcha.getData("u2"));
		// Ends the JVM outright instead of waiting for any threads that are still running.
		System.exit(0);
	}
}
