/*
 * Holds one category-code record as a MyBatis model, registered under the type alias UmCategory.
 * getPk reports cvalue, the category code value, as the key. The other properties are plain values
 * set and read through matching accessors, with no checks or defaults. The four Begin/End strings
 * sit beside the Date fields createDatetime and lastUpdateDatetime as separate text values. No
 * method converts or links the two, so callers fill each side themselves.
 */
package com.evvinia.um.ums.business.codes.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

/**
 * UmCategory实体
 *
 */
@Alias("UmCategory")
public class UmCategory extends MyBatisBaseModel
{
	private static final long serialVersionUID = 1792465996L;
@Description("创建时间开始")
private String createDatetimeBegin;
@Description("创建时间结束")
private String createDatetimeEnd;
@Description("最后更改时间开始")
private String lastUpdateDatetimeBegin;
@Description("最后更改时间结束")
private String lastUpdateDatetimeEnd;
@Description("大类代码值")
private String cvalue;
@Description("大类代码名称")
private String cname;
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
	private String appId;
	private String appName;
	
	

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public UmCategory(){}
	/**
	 * Sets only cvalue, which getPk returns, and leaves every other field null.
	 */
	public UmCategory(final String cvalue){
		this.cvalue = cvalue;
	}
	/** cvalue - 大类代码值 */
	public void setCvalue(final String value)
	{
		this.cvalue=value;
	}

	public String getCvalue()
	{
		return cvalue;
	}
	/**
	 * Uses the code value as the key, so two instances with the same cvalue yield the same key.
	 * The key is null when the object is built with the no-argument constructor and setCvalue is
	 * never called.
	 */
	@Override
	public String getPk(){
		return this.cvalue;
	}
	/** cname - 大类代码名称 */
	public void setCname(final String value)
	{
		this.cname=value;
	}

	public String getCname()
	{
		return cname;
	}
	/** description - 描述 */
	public void setDescription(final String value)
	{
		this.description=value;
	}

	public String getDescription()
	{
		return description;
	}
	/**
	 * Creation-time bounds are raw strings whose format is not checked here, so any text,
	 * including empty or null, is stored unchanged.
	 */
	public void setCreateDatetimeBegin(final String value)
	{
		this.createDatetimeBegin=value;
	}

	public String getCreateDatetimeBegin()
	{
		return createDatetimeBegin;
	}
	public void setCreateDatetimeEnd(final String value)
	{
		this.createDatetimeEnd=value;
	}

	public String getCreateDatetimeEnd()
	{
		return createDatetimeEnd;
	}
	/** createDatetime - 创建时间 */
	public void setCreateDatetime(final Date value)
	{
		this.createDatetime=value;
	}

	public Date getCreateDatetime()
	{
		return createDatetime;
	}
	/** createOperator - 创建操作员 */
	public void setCreateOperator(final String value)
	{
		this.createOperator=value;
	}

	public String getCreateOperator()
	{
		return createOperator;
	}
	public void setLastUpdateDatetimeBegin(final String value)
	{
		this.lastUpdateDatetimeBegin=value;
	}

	public String getLastUpdateDatetimeBegin()
	{
		return lastUpdateDatetimeBegin;
	}
	public void setLastUpdateDatetimeEnd(final String value)
	{
		this.lastUpdateDatetimeEnd=value;
	}

	public String getLastUpdateDatetimeEnd()
	{
		return lastUpdateDatetimeEnd;
	}
	/** lastUpdateDatetime - 最后更改时间 */
	public void setLastUpdateDatetime(final Date value)
	{
		this.lastUpdateDatetime=value;
	}

	public Date getLastUpdateDatetime()
	{
		return lastUpdateDatetime;
	}
	/** lastUpdateOperator - 最后更改操作员 */
	public void setLastUpdateOperator(final String value)
	{
		this.lastUpdateOperator=value;
	}

	public String getLastUpdateOperator()
	{
		return lastUpdateOperator;
	}
}
