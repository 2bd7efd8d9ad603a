/*
 * Registers cache data handlers by their key prefix and hands each one this factory's cache. The
 * list form also preloads each handler's data right after registering it, while the single form
 * does not. setCacheManager must be called before any handler is added, because the cache is
 * passed on only at registration time. Later lookups go by prefix, and generateKey delegates to
 * the registered handler and rejects unknown prefixes.
 */
package com.evvinia.its.framework.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 缓存数据处理工厂。 该类负责管理系统中的所有缓存数据处理器
 * 
 */
public class CacheDataHandlerFactory {
	private ICache cacheManager;
	
	private Map<String, ICacheDataHandler> handlers = new HashMap<String, ICacheDataHandler>();

	public void setCacheManager(ICache cacheManager) {
		this.cacheManager = cacheManager;
	}
	
	/**
	 * 批量添加缓存处理器。
	 */
	public CacheDataHandlerFactory addDataHandler( List<ICacheDataHandler> handlers ) {
		for(ICacheDataHandler handler : handlers) {
			// 这里将本bean对象的cacheManager注入到handler
			handler.setCacheManager(cacheManager);
			// A later handler with the same prefix replaces the earlier one.
			this.handlers.put(handler.getKeyPrefix(), handler);
			// 登记处理器后，先预加载一次数据。
			handler.initLoadDataIntoCache();
		}
		return this;
	}
	
	/**
	 * 添加一个缓存处理器。
	 */
	public CacheDataHandlerFactory addDataHandler(ICacheDataHandler handler) {
		handler.setCacheManager(cacheManager);
		this.handlers.put(handler.getKeyPrefix(), handler);
		return this;
	}
	
	/**
	 * 生产缓存Key。前缀未登记处理器时抛出 IllegalArgumentException。
	 * 
	 * @param prefix 缓存Key的前缀
	 * @param id 缓存ID
	 */
	public String generateKey(String prefix, String id) {
		ICacheDataHandler handler = handlers.get(prefix);
		if(null == handler) {
			throw new IllegalArgumentException();
		}
			
		return handler.generateCacheKey(id);
	}
	
	/**
	 * 获取指定前缀对应的缓存处理器。前缀为空时返回 null。
	 * 
	 * @param prefix 缓存Key的前缀
	 */
	public ICacheDataHandler getDataHandler(String prefix) {
		if(null != prefix && !"".equals(prefix))
			return handlers.get(prefix);
		else
			return null;
	}
}
