/*
 * Each request passes through the MockMvc of WebTestBase with a signed-in session, and the body is
 * read as UTF-8 because the labels are Chinese JSON strings. Enum labels are found from the enum's
 * simple name and a code. Cache labels come from the handler whose key prefix matches. In every
 * unknown case the answer is an empty JSON string, not an error.
 */
package com.evvinia.its.boss.framework.web.controller;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.evvinia.WebTestBase;
import com.evvinia.its.framework.cache.AbstractCacheDataHandler;
import com.evvinia.its.framework.cache.CacheDataHandlerFactory;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * The endpoints that CacheLabelTag, EnumLabelTag and SelectTag ask, as the DispatcherServlet joins them.
 */
public class TagEndpointsTest extends WebTestBase {

	@Autowired
	@Qualifier("MapCacheDataHandlerFactory")
	private CacheDataHandlerFactory factory;

	/**
	 * params must hold exactly two name/value pairs: params[0]=params[1] and params[2]=params[3].
	 */
	private String answer(String url, String... params) throws Exception {
		return mockMvc.perform(get(url).session(session(1L, 2, Collections.<String, Long> emptyMap()))
				.param(params[0], params[1]).param(params[2], params[3])).andReturn().getResponse()
				.getContentAsString(StandardCharsets.UTF_8);
	}

	@Test
	public void enumLabelsByCodeOfTheirType() throws Exception {
		assertEquals("\"禁用\"", answer("/enum/label", "enumType", "EState", "key", "01"));
		// /ajaxTag/enum, the endpoint that SelectTag calls, gives the same label as /enum/label.
		assertEquals("\"操作员\"", answer("/ajaxTag/enum", "enumType", "EUserManagerType", "key", "2"));
		// 9 is not a code of EUserManagerType, and ENothing names no enum. Both give "" rather
		// than a failure status.
		assertEquals("\"\"", answer("/enum/label", "enumType", "EUserManagerType", "key", "9"));
		assertEquals("\"\"", answer("/enum/label", "enumType", "ENothing", "key", "01"));
	}

	@Test
	public void cacheLabelsFromTheRegisteredHandler() throws Exception {
		// The handler is registered on the factory bean that the /cache/label endpoint reads. It
		// is found by getKeyPrefix, and the key is passed to getData, so the key hz answers 城市hz.
		factory.addDataHandler(new AbstractCacheDataHandler() {
			public void initLoadDataIntoCache() {
			}

			public Object getData(String id) {
				return "城市" + id;
			}

			public Object loadDataIntoCache(String id) {
				return null;
			}

			public void refreshData(String id) {
			}

			public String getKeyPrefix() {
				return "test_city_";
			}
		});
		assertEquals("\"城市hz\"", answer("/cache/label", "prefix", "test_city_", "key", "hz"));
		// When no handler has the prefix none_, the answer is an empty string.
		assertEquals("\"\"", answer("/cache/label", "prefix", "none_", "key", "hz"));
	}
}
