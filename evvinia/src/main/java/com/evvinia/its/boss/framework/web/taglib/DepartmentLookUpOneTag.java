/*
 * Renders a department tree as nested HTML lists for a lookup dialog, where clicking a department
 * calls $.bringBack with its id, name, code, branch code and type. The tree comes from the request
 * attribute department_tree, prepared before the page renders. The five string attributes choose
 * the property names used in the bringBack object, so a page can map them onto its own form
 * fields. Output happens at the end tag, after the body has run.
 */
package com.evvinia.its.boss.framework.web.taglib;

import com.evvinia.um.ums.business.departmentManage.model.DepartmentInf;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

/**
 * 部门查找带回
 */
public class DepartmentLookUpOneTag extends TagSupport {

	//被带回值
	private String lookupName;
	//被带回名称
	private String lookupShowName;
	//被带回部门编号
	private String deptCode;
	private String branchCode;		//机构编码
	private String departmentType;	//部门类型
	private static final long serialVersionUID = -8403244444205124183L;

	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_BODY_INCLUDE; // 处理剩余部分
	}

	@Override
	public int doEndTag() throws JspTagException {
		// Blank attributes fall back to default property names; the defaults are written into the
		// fields, so they stay set on this tag instance afterwards.
		if(null == lookupName || "".equals(lookupName)) lookupName = "departmentId";
		if(null == lookupShowName || "".equals(lookupShowName)) lookupShowName = "showName";
		if(null == deptCode || "".equals(deptCode)) deptCode = "deptCode";
		if(null == branchCode || "".equals(branchCode)) branchCode = "branchCode";
		if(null == departmentType || "".equals(departmentType)) departmentType = "departmentType";
		
		
		JspWriter out = this.pageContext.getOut();
		try {
			// The root object itself is never printed; getSubDepartment starts from its child
			// list.
			DepartmentInf items = (DepartmentInf) pageContext.getRequest().getAttribute("department_tree");
			
			out.println("<div class='pageFormContent' layoutH='58'>");
			out.println("<ul class='tree expand'>");
			//遍历预先查询出的部门树形结构，用于展示
			getSubDepartment(out, items);
			out.println("</ul>");
			out.println("</div>");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY; // 忽略剩余身体部分
	}
	
	/**
	 * Walks depth first: a department with children becomes an li holding a nested ul filled by
	 * recursion, one without children becomes a closed li, and a null or empty child list writes
	 * nothing.
	 */
	public void getSubDepartment(JspWriter out, DepartmentInf parent) throws IOException {
		List<DepartmentInf> list = parent.getSubDepartmentList();
		if (list != null && list.size() > 0) {
			for (DepartmentInf dept : list) {
				try {
					//判断是否存在子部门
					if(dept.getSubDepartmentList() != null && dept.getSubDepartmentList().size() > 0){
						// With the default names a click sends e.g. {departmentId:'7',
						// showName:'Sales', deptCode:'D01', branchCode:'B1', departmentType:'2'};
						// the link text is the HTML-escaped name.
						out.println("<li><a href=\"javascript:\" onclick=\"$.bringBack({" + lookupName + ":'" + escape(dept.getRow_Id()) + "', " 
								+ lookupShowName + ":'" + escape(dept.getDepartmentName()) + "', " 
								+ deptCode + ":'" + escape(dept.getDepartmentCode()) + "', " 
								+ branchCode + ":'" + escape(dept.getBranchCode()) + "', " 
								+ departmentType + ":'" + escape(dept.getDepartmentType()) + "'})\">" + HtmlUtils.htmlEscape(String.valueOf(dept.getDepartmentName())) + "</a>");
						out.println("<ul>");
						//递归调用本函数，用于获取树形结构
						getSubDepartment(out, dept);
						out.println("</ul>");
						out.println("</li>");
					}else{
						//末端节点
						out.println("<li><a href=\"javascript:\" onclick=\"$.bringBack({" + lookupName + ":'" + escape(dept.getRow_Id()) + "', " 
								+ lookupShowName + ":'" + escape(dept.getDepartmentName()) + "', " 
								+ deptCode + ":'" + escape(dept.getDepartmentCode()) + "', " 
								+ branchCode + ":'" + escape(dept.getBranchCode()) + "', " 
								+ departmentType + ":'" + escape(dept.getDepartmentType()) + "'})\">" + HtmlUtils.htmlEscape(String.valueOf(dept.getDepartmentName())) + "</a></li>");
					}
				} catch (IOException e) {
					// Rethrown so the first write failure ends the whole tree; doEndTag catches
					// and prints it.
					throw e;
				}
			}
		}
	}
	
	/** 部门数据放进onclick里的脚本字符串 */
	private static String escape(Object value) {
		// JavaScript escaping runs first so quotes become backslash sequences inside the
		// single-quoted literal, then HTML escaping keeps the onclick attribute's double quotes
		// intact; the browser undoes them in reverse order. A null value becomes the text "null".
		return HtmlUtils.htmlEscape(JavaScriptUtils.javaScriptEscape(String.valueOf(value)));
	}

	public String getLookupName() {
		return lookupName;
	}

	public void setLookupName(String lookupName) {
		this.lookupName = lookupName;
	}

	public String getLookupShowName() {
		return lookupShowName;
	}

	public void setLookupShowName(String lookupShowName) {
		this.lookupShowName = lookupShowName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getDepartmentType() {
		return departmentType;
	}

	public void setDepartmentType(String departmentType) {
		this.departmentType = departmentType;
	}
}
