<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<c:set var="ctx" value="${pageContext.request.contextPath}" />
<form id="pagerForm" method="post" action="${ctx}/operateLog">
	<input type="hidden" name="pageNum" value="${page.pageIndex}" />
	<input type="hidden" name="numPerPage" value="${page.pageSize}" />
	<input type="hidden" name="userId" value="${operationLog.userId}" />
	<input type="hidden" name="operationName" value="<c:out value='${operationLog.operationName}' />" />
	<input type="hidden" name="requestUrl" value="<c:out value='${operationLog.requestUrl}' />" />
	<input type="hidden" name="clientIp" value="<c:out value='${operationLog.clientIp}' />" />
	<input type="hidden" name="operateDatetimeBegin" value="<c:out value='${operationLog.operateDatetimeBegin}' />" />
	<input type="hidden" name="operateDatetimeEnd" value="<c:out value='${operationLog.operateDatetimeEnd}' />" />
</form>
<div class="pageHeader">
	<form onsubmit="return navTabSearch(this);" action="${ctx}/operateLog" method="post">
		<div class="searchBar">
			<table class="searchContent">
				<tr>
					<td>用户编号：<input type="text" name="userId" value="${operationLog.userId}" /></td>
					<td>操作名称：<input type="text" name="operationName" value="<c:out value='${operationLog.operationName}' />" /></td>
					<td>请求地址：<input type="text" name="requestUrl" value="<c:out value='${operationLog.requestUrl}' />" /></td>
				</tr>
				<tr>
					<td>客户端IP：<input type="text" name="clientIp" value="<c:out value='${operationLog.clientIp}' />" /></td>
					<td>操作时间开始：<input type="text" name="operateDatetimeBegin" class="date" dateFmt="yyyy-MM-dd HH:mm:ss" value="<c:out value='${operationLog.operateDatetimeBegin}' />" /></td>
					<td>操作时间结束：<input type="text" name="operateDatetimeEnd" class="date" dateFmt="yyyy-MM-dd HH:mm:ss" value="<c:out value='${operationLog.operateDatetimeEnd}' />" /></td>
				</tr>
			</table>
			<div class="subBar">
				<ul>
					<li><div class="buttonActive"><div class="buttonContent"><button type="submit">查询</button></div></div></li>
				</ul>
			</div>
		</div>
	</form>
</div>
<div class="pageContent">
	<div class="panelBar">
		<ul class="toolBar">
			<li><a class="add" href="${ctx}/operateLog/addOperationLogToPage" target="navTab"><span>新增</span></a></li>
		</ul>
	</div>
	<form method="post" action="${ctx}/operateLog/deleteAll" onsubmit="return validateCallback(this, navTabAjaxDone);">
		<table class="table" width="100%" layoutH="138">
			<thead>
				<tr>
					<th width="22"><input type="checkbox" group="orderIndexs" class="checkboxCtrl" /></th>
					<th>编号</th>
					<th>用户编号</th>
					<th>操作名称</th>
					<th>请求地址</th>
					<th>客户端IP</th>
					<th>操作时间</th>
					<th>操作</th>
				</tr>
			</thead>
			<tbody>
				<c:forEach items="${page.result}" var="log">
					<tr target="pk_Id" rel="${log.pk_Id}">
						<td><input name="orderIndexs" value="${log.pk_Id}" type="checkbox" /></td>
						<td>${log.pk_Id}</td>
						<td>${log.userId}</td>
						<td><c:out value="${log.operationName}" /></td>
						<td><c:out value="${log.requestUrl}" /></td>
						<td><c:out value="${log.clientIp}" /></td>
						<td><fmt:formatDate value="${log.operateDatetime}" pattern="yyyy-MM-dd HH:mm:ss" /></td>
						<td>
							<a href="${ctx}/operateLog/showinfo/${log.pk_Id}" target="navTab">详细</a>
							<a href="${ctx}/operateLog/modify/${log.pk_Id}" target="navTab">修改</a>
							<a href="${ctx}/operateLog/delete/${log.pk_Id}" target="ajaxTodo" title="确定要删除吗？">删除</a>
						</td>
					</tr>
				</c:forEach>
			</tbody>
		</table>
		<div class="formBar">
			<ul>
				<li><div class="button"><div class="buttonContent"><button type="submit">删除选中</button></div></div></li>
			</ul>
		</div>
	</form>
	<div class="panelBar">
		<div class="pages">
			<span>共${page.totalRecord}条，第${page.pageIndex}/${page.totalPage}页</span>
			<c:if test="${page.pageIndex > 1}">
				<a href="javascript:" onclick="var f = document.getElementById('pagerForm'); f.pageNum.value = ${page.pageIndex - 1}; f.submit();">上一页</a>
			</c:if>
			<c:if test="${page.pageIndex < page.totalPage}">
				<a href="javascript:" onclick="var f = document.getElementById('pagerForm'); f.pageNum.value = ${page.pageIndex + 1}; f.submit();">下一页</a>
			</c:if>
		</div>
		<div class="pagination" targetType="navTab" totalCount="${page.totalRecord}" numPerPage="${page.pageSize}" pageNumShown="10" currentPage="${page.pageIndex}"></div>
	</div>
</div>
