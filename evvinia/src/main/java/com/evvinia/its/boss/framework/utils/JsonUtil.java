/*
 * Serializes objects to JSON with one shared Jackson ObjectMapper and rethrows Jackson's checked
 * failure as an unchecked IllegalArgumentException.
 */
package com.evvinia.its.boss.framework.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON工具类
 */
public class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String toJsonByObj(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
