/*
 * Maps the two department kinds to string codes "00" and "01" with Chinese display labels. Each
 * constant holds its code. The static block runs after the constants exist and fills a
 * LinkedHashMap from code to label, so getDesc and getCodes see the labels in declaration order.
 */
package com.evvinia.its.boss.framework.enums;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 部门类型
 * 1.总公司
 * 2.分子公司
 * </p>
 */
public enum EDepartmentType {
    TRUNK("00"),BRANCH("01");
    private String type;
    private static Map<String,String> codes;

    EDepartmentType(String type){
        this.type=type;
    }
    public String getValue() {
        return type;
    }
    public static String getValue(EDepartmentType type) {
        return type.getValue();
    }
    public static List<EDepartmentType> getAllTypes(){
        EDepartmentType[] types=EDepartmentType.values();
        List<EDepartmentType> result=new ArrayList<EDepartmentType>();
        for(int i=0;i<types.length;i++){
            result.add(types[i]);
        }
        return result;
    }
    /**
     * Looks up by code, not by constant name: getDesc("01") gives the branch label, and an unknown
     * code or null gives null.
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
    	codes.put(EDepartmentType.TRUNK.getValue(),"总公司");
    	codes.put(EDepartmentType.BRANCH.getValue(),"分子公司");
    }
}
