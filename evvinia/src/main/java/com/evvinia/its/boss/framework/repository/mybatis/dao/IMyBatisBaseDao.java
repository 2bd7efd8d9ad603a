package com.evvinia.its.boss.framework.repository.mybatis.dao;

import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;
import com.evvinia.its.boss.framework.utils.Page;

import java.io.Serializable;
import java.util.Map;

public interface IMyBatisBaseDao<T extends MyBatisBaseModel>{
	/**
	 *  分页查询
	 * @param statementKey
	 * @param countStatementKey
	 * @param model
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 */
	public Page pageBy (String statementKey,String countStatementKey,
				T model, int pageNumber, int pageSize);
	/**
	 * 保存
	 * 
	 * @param model
	 * @return
	 */
	public T save(T model);
	/**
	 * 修改
	 * 
	 * @param model
	 * @return
	 */
	public int update(T model);
	/**
	 * 删除
	 * @param statementKey
	 * @param params
	 * @return
	 */
	public int delete(String statementKey,Map<String,Object> params);
	/**
	 * 根据id删除
	 * @param id
	 * @return
	 */
	public int deleteById(Serializable id);
}
