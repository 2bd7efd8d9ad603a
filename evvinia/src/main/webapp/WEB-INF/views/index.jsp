<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="ap" uri="http://www.evvinia.com/tags/ap" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>首页</title>
</head>
<body>
	<div id="header">
		<ul class="nav">
			<li>欢迎，<c:out value="${sessionScope.user_real_name}" /></li>
			<li><a href="${pageContext.request.contextPath}/logout">退出</a></li>
		</ul>
	</div>
	<div id="leftside">
		<ap:menu />
	</div>
</body>
</html>
