/*
 * Uses the same prefix-plus-id keys as the plain handler base, but is bound to a memcached cache;
 * setCacheManager must run before removeData.
 */
package com.evvinia.its.framework.cache;

public abstract class AbstractExpriyCacheDataHandler implements
		IExpiryCacheDataHandler {

	protected IMemcachedCache cacheManager;

	public String generateCacheKey(String id) {
		return getKeyPrefix() + id;
	}

	public void setCacheManager(IMemcachedCache cacheManager) {
		this.cacheManager = cacheManager;
	}
	
	public void removeData(String id) {
		cacheManager.remove(generateCacheKey(id));
	}
}
