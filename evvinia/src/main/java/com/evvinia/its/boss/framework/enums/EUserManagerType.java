/*
 * Maps three administrator levels to int codes 0 to 2. The labels are kept in a static map keyed
 * by boxed Integer and filled when the class loads.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 一级管理员
 * 二级管理员
 * 三级管理员
 * 用户在子应用中的身份枚举
 * </p>
 */
public enum EUserManagerType
{
	/**一级管理员*/
	SUPER_ADMIN(0),
	/**二级管理员*/
    CONFIGURATOR(1),
    /**三级管理员*/
    OPERATOR(2);
	int type;
	private static Map<Integer, String> desc;

	EUserManagerType(Integer type)
	{
		this.type = type;
	}

	public int getValue()
	{
		return type;
	}

	/**
	 * This getValue is an instance method, not a static one, so it needs a constant to call on. It
	 * ignores that constant and returns the argument's code.
	 */
	public int getValue(EUserManagerType type)
	{
		return type.getValue();
	}

	public static List<EUserManagerType> getAllTypes()
	{
		EUserManagerType[] ss = EUserManagerType.values();
		List<EUserManagerType> result = new ArrayList<EUserManagerType>();
		for (int i = 0; i < ss.length; i++)
		{
			result.add(ss[i]);
		}
		return result;
	}

	/**
	 * The keys are boxed from getValue, so getDesc(2) finds the operator label, while null or an
	 * unknown level gives null.
	 */
	public static String getDesc(Integer type)
	{
		return desc.get(type);
	}

	/**获取完整状态列表*/
	public static Map<Integer, String> getCodes()
	{
		return desc;
	}
	static
	{
		desc = new LinkedHashMap<Integer, String>();
		desc.put(EUserManagerType.SUPER_ADMIN.getValue(), "管理员");
		desc.put(EUserManagerType.CONFIGURATOR.getValue(), "配置员");
		desc.put(EUserManagerType.OPERATOR.getValue(), "操作员");
	}
}
