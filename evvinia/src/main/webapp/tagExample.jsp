<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.util.*" %>
<%@ page import="com.evvinia.its.framework.cache.*" %>
<%@ page import="com.evvinia.um.ums.business.departmentManage.model.DepartmentInf" %>
<%@ page import="com.evvinia.um.ums.system.menu.model.FrameworkSysMenu" %>
<%@ page import="com.evvinia.um.ums.system.permission.model.FrameworkSysPermission" %>
<%@ page import="org.springframework.web.context.support.WebApplicationContextUtils" %>
<%@ taglib prefix="ap" uri="http://www.evvinia.com/tags/ap" %>
<%!
	/** 示例的缓存处理器：城市编码到城市名称，登记时预加载。 */
	static class CityHandler extends AbstractCacheDataHandler {
		public String getKeyPrefix() {
			return "city_";
		}

		public void initLoadDataIntoCache() {
			cacheManager.put(generateCacheKey("hz"), "杭州");
			cacheManager.put(generateCacheKey("sh"), "上海");
		}

		public Object getData(String id) {
			return cacheManager.get(generateCacheKey(id));
		}

		public Object loadDataIntoCache(String id) {
			return getData(id);
		}

		public void refreshData(String id) {
		}
	}

	static FrameworkSysMenu menu(long id, String name, int order, FrameworkSysMenu... children) {
		FrameworkSysMenu menu = new FrameworkSysMenu();
		menu.setId(id);
		menu.setSys_menu_name(name);
		menu.setOrder_index(order);
		menu.setIs_leaf(children.length == 0 ? "1" : "0");
		menu.setSubMenuList(new ArrayList<FrameworkSysMenu>(Arrays.asList(children)));
		return menu;
	}

	static DepartmentInf department(long id, String name, DepartmentInf... children) {
		DepartmentInf department = new DepartmentInf(id);
		department.setDepartmentName(name);
		department.setDepartmentCode("D" + id);
		department.setBranchCode(1L);
		department.setDepartmentType(id == 1 ? "00" : "01");
		department.setSubDepartmentList(Arrays.asList(children));
		return department;
	}
%>
<%
	// 页面控制器的部分：登记缓存处理器，准备三种树
	CacheDataHandlerFactory factory = (CacheDataHandlerFactory) WebApplicationContextUtils
			.getRequiredWebApplicationContext(application).getBean("MapCacheDataHandlerFactory");
	if (null == factory.getDataHandler("city_")) {
		factory.addDataHandler(Collections.<ICacheDataHandler> singletonList(new CityHandler()));
	}

	request.setAttribute("menu_tree", new ArrayList<FrameworkSysMenu>(Arrays.asList(
			menu(3, "标签示例", 2, menu(4, "标签库", 1)),
			menu(1, "系统管理", 1, menu(2, "操作日志", 1)))));

	FrameworkSysMenu log = menu(2, "操作日志", 1);
	log.setListPermission(new ArrayList<FrameworkSysPermission>());
	String[] names = { "查询日志", "新增日志" };
	for (int bit = 0; bit < names.length; bit++) {
		FrameworkSysPermission permission = new FrameworkSysPermission();
		permission.setId(bit + 1L);
		permission.setPermissionName(names[bit]);
		log.getListPermission().add(permission);
	}
	request.setAttribute("menu_and_permission", new ArrayList<FrameworkSysMenu>(Arrays.asList(menu(1, "系统管理", 1, log))));

	request.setAttribute("department_tree", department(0, "根",
			department(1, "总公司", department(2, "杭州分公司"), department(3, "上海分公司"))));
%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>标签库示例</title>
<script src="${pageContext.request.contextPath}/webjars/jquery/3.7.1/jquery.min.js"></script>
</head>
<body>
	<h3>cacheLabel：city_hz</h3>
	<ap:cacheLabel prefix="city_" key="hz" />
	<h3>select（缓存）：city_sh</h3>
	<ap:select prefix="city_" key="sh" />
	<h3>enumLabel：EUserManagerType 2</h3>
	<ap:enumLabel enumType="EUserManagerType" key="2" />
	<h3>select（枚举）：EState 01</h3>
	<ap:select enumType="EState" key="01" />
	<h3>authorize：查看标签的权限码</h3>
	<ap:authorize permissionCode="144115188075855873">有“查看标签”权限时可见</ap:authorize>
	<h3>menuLookUpOne</h3>
	<ap:menuLookUpOne />
	<h3>permission</h3>
	<ap:permission />
	<h3>departmentLookUpOne</h3>
	<ap:departmentLookUpOne />
</body>
</html>
