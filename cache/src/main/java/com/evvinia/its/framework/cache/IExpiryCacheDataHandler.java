package com.evvinia.its.framework.cache;

/**
 * 过期缓存数据管理器。该处理器封装了含有缓存机制对象的基本处理方法。
 */
public interface IExpiryCacheDataHandler {
	
	/**
	 * 获取指定targetId的数据
	 * @param targetId 该对象ID
	 * @return 缓存对象Bean
	 */
	public Object getData(String targetId);
	
	/**
	 * 添加数据到cache中
	 * @param targetId 该数据的ID
	 * @param data 数据对象Bean
	 * @param TTL 存活时间
	 */
	public void addData(String targetId, Object data, int TTL);
	
	/**
	 * 生产缓存keyId用的Prefix，在Cache key值中使用。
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
	 * 注入Memcached缓存管理器。
	 */
	public void setCacheManager(IMemcachedCache cacheManager);
	
	
	/**
	 * 删除指定 ID 对应的缓存。
	 * @param targetId 该数据的ID
	 */
	public void removeData(String targetId);

}
