/*
 * Encodes yes as "1" and no as "0". The labels sit in a static LinkedHashMap, so iterating
 * getCodes gives yes before no.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 1.是
 * 2.否
 * </p>
 */
public enum EYesOrNo {
	YES("1"),NO("0");
	String type;
	private static Map<String,String> desc;

	EYesOrNo(String type){
		this.type=type;
	}
	public String getValue() {
		return type;
	}
	public static String getValue(EYesOrNo type) {
		return type.getValue();
	}
	public static List<EYesOrNo> getAllTypes(){
		EYesOrNo[] types=EYesOrNo.values();
		List<EYesOrNo> result=new ArrayList<EYesOrNo>();
		for(int i=0;i<types.length;i++){
			result.add(types[i]);
		}
		return result;
	}
	/**
	 * Looks up by the stored code only, so any other string, such as "true" or "Y", gives null.
	 */
	public static String getDesc(String yesOrNo){
		return desc.get(yesOrNo);
	}
	/**获取完整状态列表*/
	public static Map<String, String> getCodes(){
		return desc;
	}
	static {
		desc = new LinkedHashMap<String, String>();
		desc.put(EYesOrNo.YES.getValue(), "是");
		desc.put(EYesOrNo.NO.getValue(), "否");
	}

}
