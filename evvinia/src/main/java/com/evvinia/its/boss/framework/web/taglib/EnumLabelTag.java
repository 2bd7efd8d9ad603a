/*
 * Writes an empty label and a ready-time script that requests /enum/label with the key and
 * enumType, then puts the reply into the label. A random id ties each label to its own script.
 */
package com.evvinia.its.boss.framework.web.taglib;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class EnumLabelTag extends TagSupport {

	private static final long serialVersionUID = -2676363722004619691L;
	private String key;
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

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		JspWriter out = this.pageContext.getOut();
		try {
			String contextPath = ((HttpServletRequest) pageContext
					.getRequest()).getContextPath();
			// Decimal low bits of a random UUID, possibly negative; it serves as the element id
			// and as an extra query parameter.
			String id = UUID.randomUUID().getLeastSignificantBits() + "";
			// Unlike CacheLabelTag there is no blank-key check; a null key or enumType is sent as
			// the text "null".
			String url = "$.getJSON('" + contextPath + "'" + "+'"
					+ "/enum/label?" + "key=" + "'+'" + URLEncoder.encode(String.valueOf(key), "UTF-8") + "&" + "enumType="
					+ URLEncoder.encode(String.valueOf(enumType), "UTF-8") + "&" + id + "' ,function(backdata) {"
					+ "$('#'+" + "'" + id + "').html(backdata);}" + ");";
			System.out.println(url);
			asyncJS(out, url, id);
		} catch (IOException e) {
			// Errors are printed and SKIP_BODY is still returned.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}

	/**
	 * The label is written first, so the element exists when the ready handler fills it.
	 */
	private void asyncJS(JspWriter out, String url, String id) throws Exception {
		out.write("<label id='" + id + "'></label>");
		out.write("<script>");
        out.write("$(document).ready(function() {");
		out.write(url);
        out.write("});");
		out.write("</script>");
	}
}
