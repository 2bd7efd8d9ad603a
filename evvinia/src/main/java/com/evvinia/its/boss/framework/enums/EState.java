/*
 * Maps the normal and disabled states to string codes "00" and "01" with labels kept in a static
 * LinkedHashMap. The static block runs after the constants are built, so the map is filled before
 * any static method reads it.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务中使用的状态枚举
 * 1.正常
 * 2.禁用
 * </p>
 */
public enum EState {
	NORMAL("00"),DISABLED("01");
	private String state;
	private static Map<String,String> codes;

	EState(String state){
		this.state=state;
	}
	public String getValue() {
		return state;
	}
	public static String getValue(EState state) {
		return state.getValue();
	}
	public static List<EState> getAllTypes(){
		EState[] ss=EState.values();
		List<EState> result=new ArrayList<EState>();
		for(int i=0;i<ss.length;i++){
			result.add(ss[i]);
		}
		return result;
	}
	public static String getDesc(String state){
		return codes.get(state);
	}
	/**获取完整状态列表*/
	public static Map<String, String> getCodes(){
		// Returns the shared map itself, so a caller that changes it changes what getDesc reads.
		return codes;
	}
	static{
		codes=new LinkedHashMap<String, String>();
		codes.put(EState.NORMAL.getValue(),"正常");
		codes.put(EState.DISABLED.getValue(),"禁用");
	}
}
