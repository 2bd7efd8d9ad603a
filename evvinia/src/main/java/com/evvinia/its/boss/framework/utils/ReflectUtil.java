/*
 * Reflection helpers that turn member names into the text of their Description annotations for
 * operation logging. The two lookups scan only the declared members of one class, and
 * makeFormDataToLog uses the field lookup to relabel submitted form parameters before serializing
 * them to JSON.
 */
package com.evvinia.its.boss.framework.utils;

import com.evvinia.its.boss.framework.annotation.Description;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ReflectUtil {
	/**
	 * Returns the annotation value of the declared field with this name, or null when there is no
	 * such field or it lacks the annotation.
	 */
	public static String getModelFieldDescription(
			Class<?> thisClass,String fieldName){
		Field[] fields=thisClass.getDeclaredFields();
		Field.setAccessible(fields, true);
		String descriptionStr=null;
		for(Field field:fields){
			if(fieldName.equals(field.getName())){
				if(field.isAnnotationPresent(Description.class)){
					Description description=field.getAnnotation(Description.class);
					descriptionStr=description.value();
				}
			}
		}
		return descriptionStr;
	}
	public static String getActionMethodDescription(
			Class<?> thisClass,String methodName){
		Method[] methods=thisClass.getDeclaredMethods();
		String descriptionStr=null;
		// Overloads share a name, so the last annotated match in array order wins; with none, the
		// method name itself is returned.
		for(Method method:methods){
    		if(methodName.equals(method.getName())){
    			if(method.isAnnotationPresent(Description.class)){
					Description description=method.getAnnotation(Description.class);
					descriptionStr=description.value();
				}
    		}
    	}
		return descriptionStr==null?methodName:descriptionStr;
	}
    /**
     * The model class name is the part after "add" in the first returned method starting with it,
     * placed in the package cut at its last ".action" plus ".model": package a.b.action with
     * addUser gives a.b.model.User. Parameter keys with a described field are renamed to the
     * description. When loading fails, the parameters are copied unchanged; with no ".action" or
     * model name, the map stays empty, and with a null map it stays null.
     */
    public  static String makeFormDataToLog(Class<?> tClass,Map<String, String[]> dataMap) {
		String packageName = tClass.getPackage().getName();
		String modelClassName="";
		Method[] methods= tClass.getDeclaredMethods();
		Map<String,String[]> newDataMap=null;
		for (Method m:methods) {
			String methodName=m.getName();
			if(methodName.startsWith("add")){
				modelClassName=methodName.substring(3);
				break;
			}
		}
		if (StringUtils.isNotBlank(packageName)&& dataMap!=null) {
			newDataMap=new HashMap<String,String[]>();
			if(packageName.lastIndexOf(".action")!=-1){
				packageName=packageName.substring(0, (packageName.lastIndexOf(".action")))+".model";
				if(StringUtils.isNotBlank(modelClassName)){
					modelClassName=packageName+"."+modelClassName;
					try{
						Class<?> modelClass=Class.forName(modelClassName);
						if(modelClass!=null){
							for (Map.Entry<String,String[]> entry :dataMap.entrySet()) {
								String dataFieldName=entry.getKey();
								String fieldDescription=getModelFieldDescription(modelClass, dataFieldName);
								if(fieldDescription!=null){
									newDataMap.put(fieldDescription, entry.getValue());
								}else{
									newDataMap.put(dataFieldName, entry.getValue());
								}
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						newDataMap=new HashMap<String,String[]>(dataMap);
					}
				}
				
			}
		}
		return JsonUtil.toJsonByObj(newDataMap);
    }

}
