/*
 * Holds one user-to-application mapping row, with a row id, user id, app id, userManagerType code
 * and audit values. It also carries search-only values, time range Strings and a list of further
 * UserAppMap objects for batch work. getPk exposes rowId as the key. getUserManagerTypeDesc
 * derives its text from userManagerType through EUserManagerType, so that description always
 * follows the current code.
 */
package com.evvinia.um.ums.business.userManage.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.enums.EUserManagerType;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.type.Alias;

@Alias("UserAppMap")
public class UserAppMap extends MyBatisBaseModel
{

	private static final long serialVersionUID = -812355175L;
	/**
	 * These range bounds are Strings and are stored as given, with no parsing or ordering check.
	 */
	@Description("创建时间开始")
	private String createDatetimeBegin;
	@Description("创建时间结束")
	private String createDatetimeEnd;
	@Description("最后更改时间开始")
	private String lastUpdateDatetimeBegin;
	@Description("最后更改时间结束")
	private String lastUpdateDatetimeEnd;
	// 域
	@Description("编号")
	private Long rowId;
	@Description("用户编号")
	private Long userId;
	@Description("应用编号")
	private String appId;
	private String appName;
	@Description("userManagerType")
	private Integer userManagerType;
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
	//for select
	private String userName;
	//for select
	private String userManagerTypeDesc;
	//for select
    private Long loginUserId;
    private Integer userManagerTypeNotIn;
    private Long branchCode;
	
    /**
     * Package-private field typed to this same class, so one instance can carry a batch of
     * mappings; the getter and setter pass the list reference through unchanged.
     */
    List<UserAppMap> listUserAppMap;
	/**
	 * @return the listUserAppMap
	 */
	public List<UserAppMap> getListUserAppMap()
	{
		// Returns the stored reference, not a copy, so a caller that changes the list changes this
		// object's list too.
		return listUserAppMap;
	}

	/**
	 * @param listUserAppMap
	 *            the listUserAppMap to set
	 */
	public void setListUserAppMap(List<UserAppMap> listUserAppMap)
	{
		this.listUserAppMap = listUserAppMap;
	}

	/**
	 * @return the branchCode
	 */
	public Long getBranchCode()
	{
		return branchCode;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(Long branchCode)
	{
		this.branchCode = branchCode;
	}

	/**
	 * @return the userManagerTypeNotIn
	 */
	public Integer getUserManagerTypeNotIn()
	{
		return userManagerTypeNotIn;
	}

	/**
	 * @param userManagerTypeNotIn
	 *            the userManagerTypeNotIn to set
	 */
	public void setUserManagerTypeNotIn(Integer userManagerTypeNotIn)
	{
		this.userManagerTypeNotIn = userManagerTypeNotIn;
	}

	/**
	 * @return the loginUserId
	 */
	public Long getLoginUserId()
	{
		return loginUserId;
	}

	/**
	 * @param loginUserId
	 *            the loginUserId to set
	 */
	public void setLoginUserId(Long loginUserId)
	{
		this.loginUserId = loginUserId;
	}

	public void setUserManagerTypeDesc(String userManagerTypeDesc)
	{
		this.userManagerTypeDesc = userManagerTypeDesc;
	}

	/**
	 * Builds the text on every call from userManagerType and does not return the stored
	 * userManagerTypeDesc field. For a non-null code the result is whatever
	 * EUserManagerType.getDesc gives.
	 */
	public String getUserManagerTypeDesc()
	{
		// The null check means getDesc is never called without a type, and a missing type yields
		// "" instead of null.
		if (userManagerType == null)
		{
			return "";
		}
		return EUserManagerType.getDesc(userManagerType);
	}

	public UserAppMap()
	{
	}

	/**
	 * Sets only rowId and leaves the user, app and audit fields null.
	 */
	public UserAppMap(Long rowId)
	{
		this.rowId = rowId;
	}

	public void setRowId(Long value)
	{
		this.rowId = value;
	}

	public Long getRowId()
	{
		return this.rowId;
	}

	/**
	 * The key is rowId, not userId or appId, so two rows for the same user and app with different
	 * rowIds report different keys.
	 */
	public Long getPk()
	{
		return this.rowId;
	}

	public void setUserId(Long value)
	{
		this.userId = value;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public String getAppName()
	{
		return appName;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setAppId(String value)
	{
		this.appId = value;
	}

	public String getAppId()
	{
		return this.appId;
	}

	/**
	 * Changing the code here changes what getUserManagerTypeDesc returns, because the description
	 * is derived when it is read. For example, null gives "".
	 */
	public void setUserManagerType(Integer value)
	{
		this.userManagerType = value;
	}

	public Integer getUserManagerType()
	{
		return this.userManagerType;
	}

	public void setDescription(String value)
	{
		this.description = value;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setCreateDatetimeBegin(String value)
	{
		this.createDatetimeBegin = value;
	}

	public String getCreateDatetimeBegin()
	{
		return this.createDatetimeBegin;
	}

	public void setCreateDatetimeEnd(String value)
	{
		this.createDatetimeEnd = value;
	}

	public String getCreateDatetimeEnd()
	{
		return this.createDatetimeEnd;
	}

	public void setCreateDatetime(Date value)
	{
		this.createDatetime = value;
	}

	public Date getCreateDatetime()
	{
		return this.createDatetime;
	}

	public void setCreateOperator(String value)
	{
		this.createOperator = value;
	}

	public String getCreateOperator()
	{
		return this.createOperator;
	}

	public void setLastUpdateDatetimeBegin(String value)
	{
		this.lastUpdateDatetimeBegin = value;
	}

	public String getLastUpdateDatetimeBegin()
	{
		return this.lastUpdateDatetimeBegin;
	}

	public void setLastUpdateDatetimeEnd(String value)
	{
		this.lastUpdateDatetimeEnd = value;
	}

	public String getLastUpdateDatetimeEnd()
	{
		return this.lastUpdateDatetimeEnd;
	}

	public void setLastUpdateDatetime(Date value)
	{
		this.lastUpdateDatetime = value;
	}

	public Date getLastUpdateDatetime()
	{
		return this.lastUpdateDatetime;
	}

	public void setLastUpdateOperator(String value)
	{
		this.lastUpdateOperator = value;
	}

	public String getLastUpdateOperator()
	{
		return this.lastUpdateOperator;
	}
}
