/*
 * Spring placeholder configurer that resolves placeholders as usual and then copies every loaded
 * property into a static map, so code outside the container can read values by name through
 * getContextProperty.
 */
package com.evvinia.its.boss.framework.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 占位符配置器，同时保存加载的属性，供 getContextProperty 读取。
 */
@SuppressWarnings("deprecation")
public class CustomizedPropertyConfigurer extends PropertyPlaceholderConfigurer {

	/**
	 * Static, so it is shared by every instance. It stays empty until processProperties runs, and
	 * a name loaded twice keeps the last value.
	 */
	private static Map<String, Object> ctxPropertiesMap = new HashMap<String, Object>();

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactoryToProcess, Properties props)
			throws BeansException {
		super.processProperties(beanFactoryToProcess, props);
		for (String name : props.stringPropertyNames()) {
			ctxPropertiesMap.put(name, props.getProperty(name));
		}
	}

	public static Object getContextProperty(String name) {
		return ctxPropertiesMap.get(name);
	}
}
