/*
 * Writes an empty label plus a script that, once the page is ready, fetches /cache/label with the
 * tag's key and prefix and puts the JSON reply into the label. The body is evaluated as usual and
 * the output comes at the end tag. A random id links each label to its own script, so several tags
 * can share one page.
 */
package com.evvinia.its.boss.framework.web.taglib;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CacheLabelTag extends TagSupport {

	private static final long serialVersionUID = -2676363722004619691L;
	private String key;
	private String prefix;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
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
			// A null or blank key writes nothing at all.
			if (null != key && !"".equals(key.trim())) {
				String contextPath = ((HttpServletRequest) pageContext
						.getRequest()).getContextPath();
				// Decimal low bits of a random UUID, possibly with a leading minus sign, e.g.
				// "-123"; it becomes the element id and a trailing extra query parameter.
				String id = UUID.randomUUID().getLeastSignificantBits() + "";
				// Key and prefix are URL-encoded; a null prefix is sent as the text "null".
				String url = "$.getJSON('" + contextPath + "'" + "+'"
						+ "/cache/label?" + "key=" + "'+'" + URLEncoder.encode(key, "UTF-8") + "&"
						+ "prefix=" + URLEncoder.encode(String.valueOf(prefix), "UTF-8") 
						+ "&" + id + "' ,function(backdata) {"
                        + "$('#'+" + "'" + id + "').html(backdata);}" 
                        + ");";
				asyncJS(out, url, id);
			}
		} catch (IOException e) {
			// Failures are only printed; the page keeps rendering and SKIP_BODY is still returned.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}

	private void asyncJS(JspWriter out, String url, String id) throws Exception {
		out.write("<label id='" + id + "'></label>");
		out.write("<script>");
        out.write("$(document).ready(function() {");
		out.write(url);
        out.write("});");
		out.write("</script>");
	}
}
