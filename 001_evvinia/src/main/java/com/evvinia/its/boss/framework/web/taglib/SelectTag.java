package com.evvinia.its.boss.framework.web.taglib;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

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
				if (null != prefix && !"".equals(prefix.trim())) {
					url = "$.getJSON('" + contextPath + "'" + "+'"
							+ "/cache/label?" + "key=" + "'+'" + key + "&"
							+ "prefix=" + prefix + "' ,function(backdata) {"
							+ "$('#'+" + "'" + key + "').html(backdata);}" + ");";
					aysnJS(out, url);
				} else if (null != enumType && !"".equals(enumType.trim())) {
					url = "$.getJSON('" + contextPath + "'" + "+'"
							+ "/ajaxTag/enum?" + "key=" + "'+'" + key + "&"
							+ "enumType=" + enumType + "' ,function(backdata) {"
							+ "$('#'+" + "'" + key + "').html(backdata);}" + ");";
					aysnJS(out, url);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}

	private void aysnJS(JspWriter out, String url) throws Exception {
		out.write("<div id='" + key + "'></div>");
		out.write("<script>");
        out.write("$(document).ready(function() {");
		out.write(url);
        out.write("});");
		out.write("</script>");
	}
}
