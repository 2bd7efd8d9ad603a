package com.evvinia.its.framework.cache;

import java.io.Externalizable;

/**
 * 缓存基础接口。 实现该接口的类，在插入到cache池时，会将对象序列化。
 * <p>
 * 因为存入Memcached的对象必须序列化，所以必须实现该接口。 <br>
 * 
 */
public interface ICacheData extends Externalizable {
	// marker interface.
}
