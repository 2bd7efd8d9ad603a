<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<div class="pageContent">
	<div class="pageFormContent" layoutH="56">
		<p><label>编号：</label>${infos.pk_Id}</p>
		<p><label>用户编号：</label>${infos.userId}</p>
		<p><label>操作名称：</label><c:out value="${infos.operationName}" /></p>
		<p><label>请求地址：</label><c:out value="${infos.requestUrl}" /></p>
		<p><label>客户端IP：</label><c:out value="${infos.clientIp}" /></p>
		<p><label>操作时间：</label><fmt:formatDate value="${infos.operateDatetime}" pattern="yyyy-MM-dd HH:mm:ss" /></p>
		<p><label>操作内容：</label><c:out value="${infos.content}" /></p>
	</div>
</div>
