/*
 * Answers label requests by loading an enum class by simple name from one fixed package, calling
 * its static one-argument getDesc with the request key, and returning the description as a JSON
 * string.
 */
package com.evvinia.its.boss.framework.web.controller;

import com.evvinia.its.boss.framework.utils.JsonUtil;
import com.evvinia.its.boss.framework.web.model.TagModel;

import java.lang.reflect.Method;

import org.springframework.beans.SimpleTypeConverter;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 枚举标签的数据：framework/enums 下名为 enumType 的枚举，以 getDesc(key) 给出描述。
 */
@Controller
public class EnumController {
	/**
	 * Ends with a dot so the request's enumType can be appended directly as a simple class name.
	 */
	private static final String ENUM_PACKAGE = "com.evvinia.its.boss.framework.enums.";

	@RequestMapping({ "/enum/label", "/ajaxTag/enum" })
	@ResponseBody
	public String getLabel(TagModel model) {
		Object desc = null;
		try {
			Class<?> enumClass = Class.forName(ENUM_PACKAGE + model.getEnumType());
			for (Method method : enumClass.getMethods()) {
				// Every public one-argument getDesc is invoked. If several exist, the last one
				// tried wins, and getMethods guarantees no order.
				if ("getDesc".equals(method.getName()) && method.getParameterTypes().length == 1) {
					// 键按 getDesc 的参数类型转换，如 EUserManagerType 的编码为 Integer
					Object key = new SimpleTypeConverter().convertIfNecessary(model.getKey(),
							method.getParameterTypes()[0]);
					desc = method.invoke(null, key);
				}
			}
		} catch (Exception e) {
			// 未知的枚举或键，与未登记的缓存前缀一样应答空串
		}
		// A missing description becomes "", so the body is the JSON string "" rather than null.
		return JsonUtil.toJsonByObj(null == desc ? "" : desc);
	}
}
