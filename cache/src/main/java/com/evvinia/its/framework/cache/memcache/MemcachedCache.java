/*
 * Backs the cache interface with memcached servers. Spring calls afterPropertiesSet once
 * properties are set: it configures the pool from SockIOPool.getInstance() with the ';'-separated
 * server list and connection settings, then creates the client. Every cache method uses that
 * client, so none works before that step. Reads, stores, deletes and adds log whether they
 * succeeded, and clear is not supported.
 */
package com.evvinia.its.framework.cache.memcache;

import com.evvinia.its.framework.cache.IMemcachedCache;
import com.evvinia.its.util.LoggerUtil;
import com.whalin.MemCached.MemCachedClient;
import com.whalin.MemCached.SockIOPool;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * The cacheManager use as Memcached.
 * <p>
 * The connection pool and the MemCachedClient are initialized in afterPropertiesSet.
 */
public class MemcachedCache implements IMemcachedCache, InitializingBean {

	MemCachedClient client;
	SockIOPool pool;

	private String serverList = "localhost:11211";
	private int initConnNum = 5;
	private int minConnNum = 5;
	private int maxConnNum = 50;
	// poolMaintSleepTime :Connection Pool Maintenance Thread Sleep Time
	private int poolMaintSleepTime = 50;

	/**
	 * The constructor's list replaces the localhost default; setServerList can still change it
	 * before afterPropertiesSet reads it.
	 */
	public MemcachedCache(String cacheServerList) {
		this.serverList = cacheServerList;
	}
	
	@Override
	public void afterPropertiesSet() throws Exception {
		initConnections();
		initClients();
	}

	/**
	 * Sets the server list.
	 * @param serverList 服务器IP。 多台服务器用";"隔开。例如： 203.0.113.1:11211;203.0.113.2:11211
	 */
	public void setServerList(String serverList) {
		this.serverList = serverList;
	}

	/**
	 * Sets the init conn num.
	 */
	public void setInitConnNum(int initConnNum) {
		this.initConnNum = initConnNum;
	}

	/**
	 * Sets the min conn num.
	 */
	public void setMinConnNum(int minConnNum) {
		this.minConnNum = minConnNum;
	}

	/**
	 * Sets the max conn num.
	 */
	public void setMaxConnNum(int maxConnNum) {
		this.maxConnNum = maxConnNum;
	}

	/**
	 * Initializes the connection pool.
	 */
	protected void initConnections() {
		pool = SockIOPool.getInstance();
		String[] list = serverList.split(";");
		pool.setServers(list);
		pool.setInitConn(initConnNum);
		pool.setMinConn(minConnNum);
		pool.setMaxConn(maxConnNum);
		pool.setMaintSleep(poolMaintSleepTime);
		pool.setNagle(false);
		pool.initialize();
	}

	/**
	 * Initializes the memcachedClients.
	 */
	protected void initClients() {
		// Initializing memCachedClient here
		client = new MemCachedClient();
	}

	@Override
	public void clear() {
		// Clear is refused; IllegalAccessError is an Error, so catch blocks for Exception do not
		// intercept it.
		throw new IllegalAccessError();
	}

	@Override
	public boolean containsKey(String key) {
		return client.keyExists(key);
	}

	@Override
	public Object get(String key) {
		// A null result covers both a missing key and a failed read, and the log cannot tell these
		// apart.
		Object obj = client.get(key);
		LoggerUtil.info("Get Data of " + key + 
						(null == obj ? " Failed." : " Success."));
		return obj;
	}

	@Override
	public void put(String key, Object obj) {
		// Only Serializable values pass; the add methods do not make this check.
		if(!(obj instanceof Serializable))
			throw new IllegalArgumentException("object must implements Serializable interface.");
		
		// Set overwrites an existing key, as the interface requires, and its outcome is only
		// logged.
		boolean isSuccess = client.set(key, obj);
		LoggerUtil.info("Store Data of " + key + 
				(true == isSuccess ? " Success." : " Failed."));
	}

	@Override
	public void remove(String key) {
		boolean isSuccess = client.delete(key);
		LoggerUtil.info("Remove Data of " + key + 
				(true == isSuccess ? " Success." : " Failed."));
	}
	
	@SuppressWarnings("unchecked")
	public Map stats() {
		return client.stats();
	}

	@Override
	public boolean add(String key, Object value) {
		// Add stores only when the key is absent, so false can mean the key already exists.
		boolean isSuccess = client.add(key, value);
		LoggerUtil.info("Add Data of " + key + 
				(true == isSuccess ? " Success." : " Failed."));
		return isSuccess;
	}

	@Override
	public boolean add(String key, Object value, Date expiry) {
		boolean isSuccess = client.add(key, value, expiry);
		LoggerUtil.info("Add Data of " + key + 
				(true == isSuccess ? " Success." : " Failed."));
		return isSuccess;
	}

	@Override
	public boolean add(String key, Object value, int TTL) {
		// Turns the TTL in seconds into an absolute time on the local clock: TTL 60 at 10:00:00
		// expires at 10:01:00.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.SECOND, TTL);
		boolean isSuccess = client.add(key, value, calendar.getTime());
		LoggerUtil.info("Add Data " + key + 
				(true == isSuccess ? " Success." : " Failed."));
		return isSuccess;
	}
}
