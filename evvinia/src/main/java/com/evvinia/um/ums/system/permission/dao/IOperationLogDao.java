/*
 * Declares the MyBatis data-access contract for operation log records: filtered lists, lookup by
 * primary key, a full list and a filtered count.
 */
package com.evvinia.um.ums.system.permission.dao;

import com.evvinia.its.boss.framework.repository.mybatis.dao.IMyBatisBaseDao;
import com.evvinia.um.ums.system.permission.model.OperationLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IOperationLogDao extends IMyBatisBaseDao<OperationLog> {

	public List<OperationLog> findListByObj(OperationLog operationLog);

	public OperationLog findByPKId(@Param("pk_Id") String pk_Id);

	public List<OperationLog> selectAllOperationLog();

	public Long select_OperationLogsCount(OperationLog operationLog);
}
