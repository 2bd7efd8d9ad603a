/*
 * Writes a div and a ready-time script that fetches a label as JSON and fills the div, using the
 * cache endpoint when prefix is set and the enum endpoint otherwise. The key doubles as the div
 * id, HTML-escaped in the markup and JavaScript-escaped in the selector. Nothing is written for a
 * blank key.
 */
package com.evvinia.its.boss.framework.web.taglib;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

public class SelectTag extends TagSupport {

	private static final long serialVersionUID = 502804405736600588L;
	private String key;
	private String prefix;
	private String enumType;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getEnumType() {
		return enumType;
	}

	public void setEnumType(String enumType) {
		this.enumType = enumType;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = this.pageContext.getOut();
		try {
			if (null != key && !"".equals(key.trim())) {
				String contextPath = ((HttpServletRequest) pageContext
						.getRequest()).getContextPath();
				String url = "";
				// Prefix wins when both are set; with neither, nothing is output.
				if (null != prefix && !"".equals(prefix.trim())) {
					// Example: key k1 and prefix p give a request to
					// contextPath/cache/label?key=k1&prefix=p, whose reply goes into the div with
					// id k1.
					url = "$.getJSON('" + contextPath + "'" + "+'"
							+ "/cache/label?" + "key=" + "'+'" + URLEncoder.encode(key, "UTF-8") + "&"
							+ "prefix=" + URLEncoder.encode(prefix, "UTF-8") + "' ,function(backdata) {"
							+ "$('#'+" + "'" + JavaScriptUtils.javaScriptEscape(key) + "').html(backdata);}" + ");";
					asyncJS(out, url);
				} else if (null != enumType && !"".equals(enumType.trim())) {
					// Same request shape, sent to /ajaxTag/enum with enumType in place of prefix.
					url = "$.getJSON('" + contextPath + "'" + "+'"
							+ "/ajaxTag/enum?" + "key=" + "'+'" + URLEncoder.encode(key, "UTF-8") + "&"
							+ "enumType=" + URLEncoder.encode(enumType, "UTF-8") + "' ,function(backdata) {"
							+ "$('#'+" + "'" + JavaScriptUtils.javaScriptEscape(key) + "').html(backdata);}" + ");";
					asyncJS(out, url);
				}
			}
		} catch (IOException e) {
			// Failures are printed; SKIP_BODY is still returned.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}

	/**
	 * The div is written before the script so the target exists when the handler runs.
	 */
	private void asyncJS(JspWriter out, String url) throws Exception {
		out.write("<div id='" + HtmlUtils.htmlEscape(key) + "'></div>");
		out.write("<script>");
        out.write("$(document).ready(function() {");
		out.write(url);
        out.write("});");
		out.write("</script>");
	}
}
