/*
 * Shared base for plain handlers: a key is the handler's prefix followed by the id, and removeData
 * deletes that key from the injected cache.
 */
package com.evvinia.its.framework.cache;

public abstract class AbstractCacheDataHandler implements ICacheDataHandler {
	
	protected ICache cacheManager;
	
	public String generateCacheKey(String id) {
		return getKeyPrefix() + id;
	}
	
	public void setCacheManager(ICache cacheManager) {
		this.cacheManager = cacheManager;
	}
	
	public void removeData(String id) {
		cacheManager.remove(generateCacheKey(id));
	}
	
}
