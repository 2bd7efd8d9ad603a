/*
 * Holds one record tying a user role id to department ids and business line ids, each kept as a
 * single String, along with creation and last-update audit values. The four Begin/End Strings sit
 * beside the Date audit fields and carry bounds for those times. @Alias registers
 * "UserDepartmentBusiness" as the MyBatis type alias. getPk exposes userRoleId as the record's key
 * value.
 */
package com.evvinia.um.ums.business.privilege.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

@Alias("UserDepartmentBusiness")
public class UserDepartmentBusiness extends MyBatisBaseModel {

	private static final long serialVersionUID = -1879980218L;
	/**
	 * These four range fields are plain Strings, unlike the Date audit fields, so nothing here
	 * parses or checks their format or order.
	 */
	@Description("创建时间开始")
	private String createDatetimeBegin;
	@Description("创建时间结束")
	private String createDatetimeEnd;
	@Description("最后更改时间开始")
	private String lastUpdateDatetimeBegin;
	@Description("最后更改时间结束")
	private String lastUpdateDatetimeEnd;
	//域
	@Description("用户角色编号")
	private Long userRoleId;
	/**
	 * deparmentIds and businessLineIds are each one String, not a collection; any list format
	 * inside them is up to the code that fills or reads them.
	 */
	@Description("机构部门编号")
	private String deparmentIds;
	@Description("业务条线")
	private String businessLineIds;
	@Description("描述")
	private String description;
	@Description("创建时间")
	private Date createDatetime;
	@Description("创建操作员")
	private String createOperator;
	@Description("最后更改时间")
	private Date lastUpdateDatetime;
	@Description("最后更改操作员")
	private String lastUpdateOperator;
	

	public UserDepartmentBusiness() {
	}

	/**
	 * Sets only userRoleId and leaves every other field null.
	 */
	public UserDepartmentBusiness(Long userRoleId) {
		this.userRoleId = userRoleId;
	}

	public void setUserRoleId(Long value) {
		this.userRoleId = value;
	}

	public Long getUserRoleId() {
		return this.userRoleId;
	}

	/**
	 * Returns the same field as getUserRoleId, so calling setUserRoleId also changes the key.
	 */
	public Long getPk() {
		return this.userRoleId;
	}

	/**
	 * The JavaBeans property name comes from this setter and getter pair ("deparmentIds"), so
	 * renaming either one breaks any mapping that uses the current spelling.
	 */
	public void setDeparmentIds(String value) {
		this.deparmentIds = value;
	}

	public String getDeparmentIds() {
		return this.deparmentIds;
	}

	public void setBusinessLineIds(String value) {
		this.businessLineIds = value;
	}

	public String getBusinessLineIds() {
		return this.businessLineIds;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setCreateDatetimeBegin(String value) {
		this.createDatetimeBegin = value;
	}

	public String getCreateDatetimeBegin() {
		return this.createDatetimeBegin;
	}

	public void setCreateDatetimeEnd(String value) {
		this.createDatetimeEnd = value;
	}

	public String getCreateDatetimeEnd() {
		return this.createDatetimeEnd;
	}

	/**
	 * Keeps the reference passed in, so a later change to that Date object also shows up here.
	 */
	public void setCreateDatetime(Date value) {
		this.createDatetime = value;
	}

	public Date getCreateDatetime() {
		return this.createDatetime;
	}

	public void setCreateOperator(String value) {
		this.createOperator = value;
	}

	public String getCreateOperator() {
		return this.createOperator;
	}

	public void setLastUpdateDatetimeBegin(String value) {
		this.lastUpdateDatetimeBegin = value;
	}

	public String getLastUpdateDatetimeBegin() {
		return this.lastUpdateDatetimeBegin;
	}

	public void setLastUpdateDatetimeEnd(String value) {
		this.lastUpdateDatetimeEnd = value;
	}

	public String getLastUpdateDatetimeEnd() {
		return this.lastUpdateDatetimeEnd;
	}

	public void setLastUpdateDatetime(Date value) {
		this.lastUpdateDatetime = value;
	}

	public Date getLastUpdateDatetime() {
		return this.lastUpdateDatetime;
	}

	public void setLastUpdateOperator(String value) {
		this.lastUpdateOperator = value;
	}

	public String getLastUpdateOperator() {
		return this.lastUpdateOperator;
	}
	
	
	
}
