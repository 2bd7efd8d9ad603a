/*
 * Thin static wrappers that pass info and debug messages to one SLF4J logger named after this
 * class, so all callers' output appears under that single logger name.
 */
package com.evvinia.its.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志工具类。
 */
public class LoggerUtil {

	private static final Logger logger = LoggerFactory.getLogger(LoggerUtil.class);

	public static void info(String message) {
		logger.info(message);
	}

	public static void debug(String message) {
		logger.debug(message);
	}
}
