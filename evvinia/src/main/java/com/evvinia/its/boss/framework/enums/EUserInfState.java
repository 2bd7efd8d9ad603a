/*
 * Maps user account states to string codes, with "-1" for deleted. Code-to-label pairs are kept in
 * a static LinkedHashMap that is filled once when the class loads.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * <p>
 * 1.正常
 * 2.暂停
 * 3.已删除
 * </p>
 */
public enum EUserInfState
{
	/**
	 * 正常
	 */
	NORMAL("0"),
	/**
	 * 暂停
	 */
	FORBIDDEN("1"),
	/**
	 * 已删除
	 */
	DELETED("-1");
	String state;
	private static LinkedHashMap<String, String> codes;

	EUserInfState(String state)
	{
		this.state = state;
	}

	public String getValue()
	{
		return state;
	}

	public static String getValue(EUserInfState state)
	{
		return state.getValue();
	}

	public static List<EUserInfState> getAllTypes()
	{
		EUserInfState[] ss = EUserInfState.values();
		List<EUserInfState> result = new ArrayList<EUserInfState>();
		for (int i = 0; i < ss.length; i++)
		{
			result.add(ss[i]);
		}
		return result;
	}

	/**
	 * Looks up by code string, so getDesc("-1") gives the deleted label, and any code outside the
	 * three gives null.
	 */
	public static String getDesc(String state)
	{
		return codes.get(state);
	}

	/**
	 * 获取完整状态列表
	 */
	public static LinkedHashMap<String, String> getCodes()
	{
		// Returns the shared map itself, typed as LinkedHashMap, so changes made by a caller alter
		// every later lookup.
		return codes;
	}

	static
	{
		codes = new LinkedHashMap<String, String>();
		codes.put(EUserInfState.NORMAL.getValue(), "正常");
		codes.put(EUserInfState.FORBIDDEN.getValue(), "暂停");
		codes.put(EUserInfState.DELETED.getValue(), "已删除");
	}
}
