/*
 * Distinguishes OA from non-OA users by the string codes "00" and "01". The labels are kept in a
 * static LinkedHashMap that is filled in declaration order when the class loads.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 类型
 * 1.OA用户
 * 2.非OA用户
 * </p>
 */
public enum EUserType {
	OA("00"),
	NOT_OA("01");
	private String type;
	private static Map<String,String> codes;

	EUserType(String type){
		this.type=type;
	}
	public String getValue() {
		return type;
	}
	public static String getValue(EUserType type) {
		return type.getValue();
	}
	public static List<EUserType> getAllTypes(){
		EUserType[] types=EUserType.values();
		List<EUserType> result=new ArrayList<EUserType>();
		for(int i=0;i<types.length;i++){
			result.add(types[i]);
		}
		return result;
	}
	/**
	 * Takes the code, not the constant name: getDesc("OA") returns null, while getDesc("00")
	 * returns the OA label.
	 */
	public static String getDesc(String type){
		return codes.get(type);
	}
	/**获取完整状态列表*/
	public static Map<String, String> getCodes(){
		return codes;
	}
	static{
		codes=new LinkedHashMap<String, String>();
		codes.put(EUserType.OA.getValue(),"OA用户");
		codes.put(EUserType.NOT_OA.getValue(),"非OA用户");
	}
}
