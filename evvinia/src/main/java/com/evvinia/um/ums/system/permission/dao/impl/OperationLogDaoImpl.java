/*
 * Runs each operation log query by handing a mapped statement id and the caller's argument to the
 * inherited MyBatis SQL session, returning its result as is.
 */
package com.evvinia.um.ums.system.permission.dao.impl;

import com.evvinia.its.boss.framework.repository.mybatis.dao.AbstractBaseMyBatisDao;
import com.evvinia.um.ums.system.permission.dao.IOperationLogDao;
import com.evvinia.um.ums.system.permission.model.OperationLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public class OperationLogDaoImpl extends AbstractBaseMyBatisDao<OperationLog>
		implements IOperationLogDao {

	@SuppressWarnings("unchecked")
	public List<OperationLog> findListByObj(OperationLog operationLog) {
		String sql = "findListByObj_OperationLog";
		// The whole example object is the statement parameter, so the mapped statement decides
		// which of its fields filter the rows.
		return getSqlSession().selectList(sql, operationLog);
	}

	public OperationLog findByPKId(@Param("pk_Id") String pk_Id) {
		String sql = "findByPKId_OperationLog";
		// selectOne returns null when no row matches and throws when several rows match.
		return this.getSqlSession().selectOne(sql, pk_Id);
	}

	@Override
	public List<OperationLog> selectAllOperationLog() {
		String sql = "selectAllOperationLog";
		return this.getSqlSession().selectList(sql);
	}

	@Override
	public Long select_OperationLogsCount(OperationLog operationLog) {
		String sql = "select_OperationLogsCount";
		// The count statement must yield a Long, or this return throws ClassCastException.
		return this.getSqlSession().selectOne(sql, operationLog);
	}

}
