package com.evvinia.its.framework.cache;

/**
 * 该接口定义了缓存管理的基本操作方法。本接口的实现类，必须
 * 是 thread-safe 类，可以在多线程中被安全使用。
 */
public interface ICache {

	/**
	 * 清除所有缓存数据。
	 * 
	 */
	public void clear();

	/**
	 * 判断键对应的缓存项是否存在。
	 * 
	 * @param key 要检测的键对象
	 * @return true 如果键对应的缓存项存在
	 * 
	 */
	public boolean containsKey(String key);

	/**
	 * 获取指定键对应的缓存项的值.<tt>key</tt> 不能为 <tt>null</tt>.
	 * 
	 * @param key 要获取的键对象
	 * @return 与 <tt>key</tt> 对象关联的缓存项的值（缓存项值不能为 <tt>null</tt>）。
	 *         当缓存项不存在时返回 <tt>null</tt>.
	 * 
	 */
	public Object get(String key);

	/**
	 * 在缓存中存储一个缓存项。如果 <tt>key</tt> 值关联的缓存项已存在，则覆盖。
	 * 
	 * @param key 缓存项的键对象
	 * @param obj 缓存项的值
	 */
	public void put(String key, Object obj);

	/**
	 * 移除指定键的缓存项。
	 * 
	 * @param key 要移除的键对象
	 * 
	 */
	public void remove(String key);

}
