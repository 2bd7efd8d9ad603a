/*
 * Declares the service contract for operation-log records: plain record maintenance and queries,
 * plus one method that builds and stores a log entry from raw request details such as user id,
 * client IP, URL and request parameters.
 */
package com.evvinia.um.ums.system.permission.service;

import com.evvinia.its.boss.framework.utils.Page;
import com.evvinia.um.ums.system.permission.model.OperationLog;

import java.util.List;
import java.util.Map;

/**
 * The request-logging method takes parameters as a map of names to String arrays, so a parameter
 * with several values reaches the log builder intact.
 */
public interface IOperationLogService {
	
	/**
	 * 新增一条日志信息
	 * @param operationLog
	 * @return
	 */
	public String add(OperationLog operationLog);
	
	/**
	 * 删除日志信息
	 * @param pk_id
	 * @return
	 */
	public String delete(String pk_id);
	
	/**
	 * 修改日志信息
	 * @param operationLog
	 * @return
	 */
	public String update(OperationLog operationLog);
	
	/**
	 * 分页查询
	 */
	public Page findOperationLogs(OperationLog operationLog,int page,int rows);
	
	/**
	 * 根据对象查询对象集合
	 */
	public List<OperationLog> getOperationLogListByObj(OperationLog operationLog);
	
	/**
	 * 根据主键查询对象
	 */
	public OperationLog getOperationLogByPk(String pk_Id);
	
	/**
	 * 查询所有的操作日志
	 * @return
	 */
	public List<OperationLog> findAll();
	
	/**
	 * 根据请求信息保存一条操作日志
	 */
	public void saveOperationLogInfo(Long userId, String operationName, String clientIP, String url, Class<?> thisClass,
			Map<String, String[]> dataMap);
}
