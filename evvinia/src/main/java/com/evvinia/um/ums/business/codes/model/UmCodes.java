/*
 * Holds one code entry of a category as a MyBatis model, registered under the type alias UmCodes.
 * row_Id is the key returned by getPk. cvalue names the category the entry belongs to, while
 * codeValue and codeName identify the entry within it. All properties are stored and returned as
 * given, with no validation, defaults or conversion, so any field, the key included, can be null.
 * cname, appId and appName have no @Description and are not derived from cvalue, so callers must
 * fill them themselves.
 */
package com.evvinia.um.ums.business.codes.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

/**
 * UmCodes实体
 *
 */
@Alias("UmCodes")
public class UmCodes extends MyBatisBaseModel
{
	private static final long serialVersionUID = -1786894540L;
	@Description("创建时间开始")
	private String createDatetimeBegin;
	@Description("创建时间结束")
	private String createDatetimeEnd;
	@Description("最后更改时间开始")
	private String lastUpdateDatetimeBegin;
	@Description("最后更改时间结束")
	private String lastUpdateDatetimeEnd;
	/**
	 * A boxed Long, so the key can be null, for instance after the no-argument constructor.
	 */
	@Description("主键<seq>")
	private Long row_Id;
	@Description("大类代码值")
	private String cvalue;
	@Description("小类代码值")
	private String codeValue;
	@Description("小类代码名称")
	private String codeName;
	@Description("描述")
	private String description;
	/**
	 * Integer rather than int, so an absent sort number stays null instead of defaulting to 0.
	 */
	@Description("排序序号")
	private Integer sortNum;
	/**
	 * The enabled flag is kept as a String, and this class does not restrict which values are
	 * stored.
	 */
	@Description("是否有效")
	private String enable;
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
	private String cname;
	
	
	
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

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public UmCodes(){}
	/**
	 * Sets only the key; every other field, cvalue included, stays null.
	 */
	public UmCodes(final Long row_Id){
		this.row_Id = row_Id;
	}
	/** row_Id - 主键 */
	public void setRow_Id(final Long value)
	{
		this.row_Id=value;
	}

	public Long getRow_Id()
	{
		return row_Id;
	}
	/**
	 * Returns row_Id as the key, so entries here are keyed by number, unlike UmCategory, which
	 * keys on its cvalue string.
	 */
	@Override
	public Long getPk(){
		return this.row_Id;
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
	/** codeValue - 小类代码值 */
	public void setCodeValue(final String value)
	{
		this.codeValue=value;
	}

	public String getCodeValue()
	{
		return codeValue;
	}
	/** codeName - 小类代码名称 */
	public void setCodeName(final String value)
	{
		this.codeName=value;
	}

	public String getCodeName()
	{
		return codeName;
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
	/** sortNum - 排序序号 */
	public void setSortNum(final Integer value)
	{
		this.sortNum=value;
	}

	public Integer getSortNum()
	{
		return sortNum;
	}
	/** enable - 是否有效 */
	public void setEnable(final String value)
	{
		this.enable=value;
	}

	public String getEnable()
	{
		return enable;
	}
	/**
	 * Creation-time bounds are raw strings kept apart from createDatetime. Nothing here parses
	 * them or checks that the begin value precedes the end value.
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
