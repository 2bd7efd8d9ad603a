/*
 * Generic MyBatis DAO base that builds statement ids from the entity's simple class name and runs
 * inserts, updates, deletes and paged queries through the Spring-managed SqlSession. A subclass
 * binds T directly, for example AbstractBaseMyBatisDao<OperationLog>. The mapper XML must then
 * define statements with matching ids, such as save_OperationLog and deleteById_OperationLog.
 */
package com.evvinia.its.boss.framework.repository.mybatis.dao;

import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;
import com.evvinia.its.boss.framework.utils.Page;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * MyBatis DAO基类。语句ID由实体类名生成，形如 "save_OperationLog"、"select_OperationLogs"。
 */
public abstract class AbstractBaseMyBatisDao<T extends MyBatisBaseModel> extends SqlSessionDaoSupport
		implements IMyBatisBaseDao<T> {

	/** 实体类名，用于生成语句ID */
	private final String entityName;

	/**
	 * Reads T from the direct subclass's generic superclass. The direct subclass must therefore
	 * name a concrete class as the type argument, or a cast here fails during construction.
	 */
	protected AbstractBaseMyBatisDao() {
		Class<?> entityClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
				.getActualTypeArguments()[0];
		this.entityName = entityClass.getSimpleName();
	}

	@Autowired
	@Override
	public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}

	/**
	 * Null keys fall back to defaults; for OperationLog these are "select_OperationLogs" and
	 * "select_OperationLogsCount". The count query runs first because Page needs the total to
	 * compute the record offset, which becomes the RowBounds start. The count statement must
	 * return a number.
	 */
	public Page pageBy(String statementKey, String countStatementKey, T model, int pageNumber, int pageSize) {
		if (null == statementKey) {
			statementKey = "select_" + entityName + "s";
		}
		if (null == countStatementKey) {
			countStatementKey = "select_" + entityName + "sCount";
		}
		Number totalRecord = getSqlSession().selectOne(countStatementKey, model);
		Page page = new Page(totalRecord.intValue(), pageNumber, pageSize, null);
		List<T> result = getSqlSession().selectList(statementKey, model,
				new RowBounds(page.getRecordIndex(), pageSize));
		page.setResult(result);
		return page;
	}

	public T save(T model) {
		// Returns the same object it was given, so anything the insert statement writes back into
		// the model is visible to the caller.
		getSqlSession().insert("save_" + entityName, model);
		return model;
	}

	public int update(T model) {
		return getSqlSession().update("update_" + entityName, model);
	}

	/**
	 * The statement id is used exactly as passed, without the entity-name suffix.
	 */
	public int delete(String statementKey, Map<String, Object> params) {
		return getSqlSession().delete(statementKey, params);
	}

	public int deleteById(Serializable id) {
		return getSqlSession().delete("deleteById_" + entityName, id);
	}
}
