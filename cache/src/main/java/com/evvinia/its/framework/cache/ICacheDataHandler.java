package com.evvinia.its.framework.cache;

/**
 * 缓存数据处理器。该处理器封装了含有缓存机制对象的基本处理方法。
 */
public interface ICacheDataHandler {
	
	/**
	 * 加载所有的cache数据。<br>
	 * 需要加载到缓存的数据，才实现本方法。<br>
	 * <strong>注:</strong> 该方法在{@link CacheDataHandlerFactory#addDataHandler(java.util.List)}
	 * 时被调用
	 */
	public void initLoadDataIntoCache();
	
	/**
	 * 获取指定targetId的数据
	 * @param targetId 该对象ID
	 * @return 缓存对象Bean
	 */
	public Object getData(String targetId);
	
	/**
	 * 加载数据到cache中
	 * @param targetId 该数据的ID
	 * @return data
	 */
	public Object loadDataIntoCache(String targetId);
	
	/**
	 * 刷新指定ID的缓存数据。
	 * @param targetId 该数据的ID
	 */
	public void refreshData(String targetId);
	
	/**
	 * 生产缓存keyId用的Prefix。
	 * <p>
	 * 该Prefix会在{@link CacheDataHandlerFactory#addDataHandler(ICacheDataHandler)}中被调用，
	 * 并且在Cache key值中使用。
	 * @return 缓存Key的前缀值
	 */
	public String getKeyPrefix();
	
	/**
	 * 生产存储在缓存中的key值
	 * <p>
	 * 为了避免多方业务Cache中的key值的重复，key值由前缀加ID组成
	 * </p>
	 * <pre>
	 * public String generateCacheKey(String id) {
	 * 	return getKeyPrefix() + id;
	 * }
	 * </pre>
	 * @param id target ID值
	 * @return cacheKey
	 */
	public String generateCacheKey(String id);
	
	/**
	 * 注入cache管理器。cache有两种。<br>
	 * <li>MapCache
	 * <li>MemcachedCache
	 */
	public void setCacheManager(ICache cache);
	
	/**
	 * 删除指定ID的缓存。
	 * @param targetId 该数据的ID
	 */
	public void removeData(String targetId);

}
