/*
 * Runtime-retained label for a field or method, readable by reflection; OperationLog puts one on
 * each of its fields.
 */
package com.evvinia.its.boss.framework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段或方法的中文描述，用于操作日志。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface Description {
	String value();
}
