package com.evvinia.its.framework.cache;

import java.util.Date;

/**
 * 该接口施加在ICache接口之上，为Memcached实现Cache管理功能定义了采用过期方式添加数据的方法。
 * 
 */
public interface IMemcachedCache extends ICache {

	/**
	 * 在缓存中添加一个缓存项。
	 * 
	 * @param key 缓存项的键对象
	 * @param value 缓存项的值
	 * @return 是否添加成功
	 */
	public boolean add(String key, Object value);
	
	/**
	 * 在缓存中添加一个缓存项，到指定时间过期。
	 * 
	 * @param key 缓存项的键对象
	 * @param value 缓存项的值
	 * @param expiry 过期时间
	 * @return 是否添加成功
	 */
	public boolean add(String key, Object value, Date expiry);

	/**
	 * 在缓存中添加一个缓存项，经过指定时长后过期。
	 * 
	 * @param key 缓存项的键对象
	 * @param value 缓存项的值
	 * @param TTL 存活时间
	 * @return 是否添加成功
	 */
	public boolean add(String key, Object value, int TTL);
}
