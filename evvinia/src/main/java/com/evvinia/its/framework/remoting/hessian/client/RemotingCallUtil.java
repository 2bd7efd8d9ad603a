package com.evvinia.its.framework.remoting.hessian.client;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;

/**
 * Hessian远程调用工具
 */
public class RemotingCallUtil {

	/**
	 * 取得指定地址与模块的Hessian服务代理。
	 * 
	 * @param host 地址，形如 host:port
	 * @param module 服务模块路径
	 * @param type 服务接口
	 */
	public static Object getHessianServiceByHost(String host, String module, Class<?> type) {
		HessianProxyFactory factory = new HessianProxyFactory();
		// 接口有重载方法，按参数类型区分
		factory.setOverloadEnabled(true);
		try {
			return factory.create(type, "http://" + host + "/" + module);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
