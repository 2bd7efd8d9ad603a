/*
 * Answers the JSON requests for /cache/label that CacheLabelTag and SelectTag write into pages.
 * The request's prefix picks a cache handler from the injected factory, the key picks a value from
 * that handler, and the value is returned as JSON text.
 */
package com.evvinia.its.boss.framework.web.controller;

import com.evvinia.its.boss.framework.utils.JsonUtil;
import com.evvinia.its.boss.framework.web.model.TagModel;
import com.evvinia.its.framework.cache.CacheDataHandlerFactory;
import com.evvinia.its.framework.cache.ICacheDataHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/cache")
public class CacheController {
	/**
	 * Optional injection, so the context still starts when no factory bean exists.
	 */
	@Autowired(required = false)
	private CacheDataHandlerFactory MapCacheDataHandlerFactory;

	@RequestMapping("/label")
	@ResponseBody
	public String getLabel(TagModel model) {
		ICacheDataHandler handler = MapCacheDataHandlerFactory
				.getDataHandler(model.getPrefix());
		// An unknown prefix yields the JSON form of an empty string rather than an error.
		if (null != handler) {
			return JsonUtil.toJsonByObj(handler.getData(model.getKey()));
		} else{
			return JsonUtil.toJsonByObj("");
		}
	}

	public String getSelect() {
		return null;
	}
}
