/*
 * MyBatis model for a business-line record, keyed by a Long row_Id that getPk returns. It pairs
 * the stored name, description, creation and last-update fields with string begin and end bounds
 * for the two times. Every accessor just reads or writes one field, with no validation or
 * conversion.
 */
package com.evvinia.um.ums.business.businessLineManage.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;

import org.apache.ibatis.type.Alias;

/**
 * Alias lets mapper files refer to this type as BusinessLine.
 */
@Alias("BusinessLine")
public class BusinessLine extends MyBatisBaseModel {

    /**
     * 业务条线
     */

    @Description("创建时间开始")
    private String createDatetimeBegin;
    /**
     * This end bound is a string held apart from createDatetime. Nothing here parses it or
     * compares it with the begin bound.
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
    private static final long serialVersionUID = -182996406L;
    /**
     * Boxed numeric key, so it can stay null, which is what the no-argument constructor leaves it
     * as; getPk returns the same value.
     */
    @Description("编号<seq>")
    private Long row_Id;
    @Description("业务条线名称")
    private String businessName;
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

    public BusinessLine() {
    }

    /**
     * Sets only the key, e.g. new BusinessLine(5L) gives getPk() equal to 5 with all other fields
     * null.
     */
    public BusinessLine(Long row_Id) {
        this.row_Id = row_Id;
    }

    public void setRow_Id(Long value) {
        this.row_Id = value;
    }

    public Long getRow_Id() {
        return this.row_Id;
    }

    /**
     * Narrows the key type to Long, whereas AppInf returns a String from the same override.
     */
    @Override
    public Long getPk() {
        return this.row_Id;
    }

    public void setBusinessName(String value) {
        this.businessName = value;
    }

    public String getBusinessName() {
        return this.businessName;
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
