/*
 * Implements the operation-log service as a thin Spring layer over IOperationLogDao, where each
 * method forwards to a single DAO call. Only the request-logging method has logic of its own: it
 * fills a new OperationLog from its arguments, stamps the current time, turns the parameter map
 * into text and saves the result.
 */
package com.evvinia.um.ums.system.permission.service.impl;

import com.evvinia.its.boss.framework.utils.Page;
import com.evvinia.its.boss.framework.utils.ReflectUtil;
import com.evvinia.um.ums.system.permission.dao.IOperationLogDao;
import com.evvinia.um.ums.system.permission.model.OperationLog;
import com.evvinia.um.ums.system.permission.service.IOperationLogService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level transaction makes every public method run in a Spring transaction, so a failing
 * DAO call rolls back that method's write.
 */
@Service
@Transactional
public class OperationLogServiceImpl implements IOperationLogService {

	@Autowired
	private IOperationLogDao operationLogDao;
	
	/**
	 * 新增一条操作日志
	 * @param operationLog
	 * @return
	 */
	public String add(OperationLog operationLog){
		operationLogDao.save(operationLog);
		// Add, delete and update all return null.
		return null;
	}
	
	/**
	 * 删除操作日志
	 * @param pk_id
	 * @return
	 */
	public String delete(String pk_id){
	operationLogDao.deleteById(pk_id);
		return null;
	}
	
	/**
	 * 修改操作日志信息
	 * @param operationLog
	 * @return
	 */
	public String update(OperationLog operationLog){
		operationLogDao.update(operationLog);
		return null;
	}
	
	/**
	 * 分页查询 
	 */
	public Page findOperationLogs(OperationLog operationLog,int page,int rows){
		// The example object serves as the query filter, and page and rows reach the DAO
		// unchanged.
		return operationLogDao.pageBy(null, null, operationLog, page, rows);
	}
	
	/**
	 * 根据对象查询对象集合
	 */
	public List<OperationLog> getOperationLogListByObj(OperationLog operationLog){
		return operationLogDao.findListByObj(operationLog);
	}
	
	/**
	 * 根据主键查询对象
	 */
	public OperationLog getOperationLogByPk(String pk_Id){
		return operationLogDao.findByPKId(pk_Id);
	}
	
	/**
	 * 查询所有的操作日志
	 * @return
	 */
	public List<OperationLog> findAll(){
		
		return operationLogDao.selectAllOperationLog();
	}

	@Override
	public void saveOperationLogInfo(Long userId, String operationName, String clientIP, String url, Class<?> thisClass,
			Map<String, String[]> dataMap) {
		
		OperationLog operLog = new OperationLog();
		
		operLog.setUserId(userId);
		operLog.setRequestUrl(url);
		// The time recorded is the server clock when logging runs, not a value from the caller.
		operLog.setOperateDatetime(new Date());
		operLog.setOperationName(operationName);
		operLog.setClientIp(clientIP);
		//获取动态参数
		operLog.setContent(ReflectUtil.makeFormDataToLog(thisClass, dataMap));
		operationLogDao.save(operLog);
		
	}
}
