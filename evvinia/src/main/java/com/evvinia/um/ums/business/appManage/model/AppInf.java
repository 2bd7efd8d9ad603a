/*
 * MyBatis model for an application record, keyed by a string rowId that getPk returns. Besides the
 * record's own fields it carries string begin and end bounds for the creation and last-update
 * times, a userName and an appIds array. Each field is set and read back through a plain getter
 * and setter with no checks or conversion.
 */
package com.evvinia.um.ums.business.appManage.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

/**
 * Alias lets MyBatis mapper files name this type as AppInf instead of its full class name.
 */
@Alias("AppInf")
public class AppInf extends MyBatisBaseModel {

    /**
     * 应用信息
     */

    @Description("创建时间开始")
    private String createDatetimeBegin;
    /**
     * Bounds are plain strings, unlike the Date fields they bracket. Nothing in this class parses
     * them or checks that begin comes before end.
     */
    @Description("创建时间结束")
    private String createDatetimeEnd;
    @Description("最后更改时间开始")
    private String lastUpdateDatetimeBegin;
    @Description("最后更改时间结束")
    private String lastUpdateDatetimeEnd;
    /**
     * 版本号
     */
    private static final long serialVersionUID = -1845012629L;
    /**
     * String key of the record; getRowId and getPk both return this same field, so they always
     * agree.
     */
    @Description("应用编号")
    private String rowId;
    @Description("应用名称")
    private String appName;
    @Description("应用访问地址")
    private String appUrl;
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
    
    /*实体增加 userName*/
    private String userName;
    /*批量删除增加    appId*/
    private String[] appIds;

    /**
     * Returns the stored array itself, so a caller that edits it also changes this object's ids;
     * it is null until set.
     */
    public String[] getAppIds() {
        return appIds;
    }

    public void setAppIds(String[] appIds) {
        this.appIds = appIds;
    }
    
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public AppInf() {
    }

    /**
     * Fills only the key and leaves every other field null, e.g. new AppInf("A1") gives getPk()
     * equal to "A1".
     */
    public AppInf(String rowId) {
        this.rowId = rowId;
    }

    public void setRowId(String value) {
        this.rowId = value;
    }

    public String getRowId() {
        return this.rowId;
    }

    /**
     * Overrides the base model's key accessor so that it answers with the string rowId.
     */
    @Override
    public String getPk() {
        return this.rowId;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    public String getAppName() {
        return this.appName;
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
