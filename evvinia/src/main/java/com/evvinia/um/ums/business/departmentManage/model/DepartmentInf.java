/*
 * Holds one department as a MyBatis model, registered under the type alias DepartmentInf, and lets
 * departments form a tree. parentDepartment and branchCode keep numeric references upward, and
 * subDepartmentList can carry child DepartmentInf objects downward. row_Id is the key returned by
 * getPk. Two getters compute display text instead of returning a stored field:
 * getDepartmentTypeDesc looks up departmentType in EDepartmentType, and getIsVirtualDesc looks up
 * isVirtual in EYesOrNo. Each returns an empty string when its source is null. The remaining
 * properties are stored and returned as given.
 */
package com.evvinia.um.ums.business.departmentManage.model;

import com.evvinia.its.boss.framework.annotation.Description;
import com.evvinia.its.boss.framework.enums.EDepartmentType;
import com.evvinia.its.boss.framework.enums.EYesOrNo;
import com.evvinia.its.boss.framework.repository.mybatis.model.MyBatisBaseModel;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.type.Alias;

/**
 * DepartmentInf实体
 *
 */
@Alias("DepartmentInf")
public class DepartmentInf extends MyBatisBaseModel
{
	private static final long serialVersionUID = 847706741L;
@Description("创建时间开始")
private String createDatetimeBegin;
@Description("创建时间结束")
private String createDatetimeEnd;
@Description("最后更改时间开始")
private String lastUpdateDatetimeBegin;
@Description("最后更改时间结束")
private String lastUpdateDatetimeEnd;
@Description("编号<seq>")
private Long row_Id;
@Description("部门编码")
private String departmentCode;
@Description("部门名称")
private String departmentName;
/**
 * The parent and first-level department numbers are Long, the same type as row_Id, and may be
 * null. The class does not check them against other departments.
 */
@Description("上级部门编号")
private Long parentDepartment;
@Description("所属一级部门编号")
private Long branchCode;
/**
 * The virtual flag is a String, and its display text is produced from it by getIsVirtualDesc
 * through EYesOrNo.
 */
@Description("是否虚拟部门")
private String isVirtual;
@Description("显示顺序")
private Integer orderIndex;
@Description("创建时间")
private Date createDatetime;
@Description("创建操作员")
private String createOperator;
@Description("最后更改时间")
private Date lastUpdateDatetime;
@Description("最后更改操作员")
private String lastUpdateOperator;
	/**
	 * The display name of the parent is stored only through its setter and is never looked up from
	 * parentDepartment.
	 */
	private String parentDepartmentName;
	
	private String isVirtualDesc;
	
	private String departmentType;
	private String departmentTypeDesc;
	
	public String getDepartmentType() {
		return departmentType;
	}

	public void setDepartmentType(String departmentType) {
		this.departmentType = departmentType;
	}

	/**
	 * Returns "" for a null departmentType instead of calling EDepartmentType.getDesc. Any other
	 * code, including an empty string, is passed to the enum for its description.
	 */
	public String getDepartmentTypeDesc() {
		if(departmentType == null) return "";
		return EDepartmentType.getDesc(departmentType);
	}

	public DepartmentInf(){}
	public DepartmentInf(final Long row_Id){
		this.row_Id = row_Id;
	}
	
	/**
	 * Derives the text from isVirtual on every call, so the result always follows the current
	 * isVirtual value: null gives "", and anything else goes to EYesOrNo.getDesc.
	 */
	public String getIsVirtualDesc() {
		if(null == isVirtual) return "";
		return EYesOrNo.getDesc(isVirtual);
	}

	public void setIsVirtualDesc(String isVirtualDesc) {
		this.isVirtualDesc = isVirtualDesc;
	}

	public String getParentDepartmentName() {
		return parentDepartmentName;
	}

	public void setParentDepartmentName(String parentDepartmentName) {
		this.parentDepartmentName = parentDepartmentName;
	}
	
	/**
	 * Holds the children of this department as full objects, which may hold their own children, so
	 * a nested tree can be built. The list is stored and returned by reference and stays null when
	 * never set.
	 */
	private List<DepartmentInf> subDepartmentList;

	public List<DepartmentInf> getSubDepartmentList() {
		return subDepartmentList;
	}

	public void setSubDepartmentList(List<DepartmentInf> subDepartmentList) {
		this.subDepartmentList = subDepartmentList;
	}

	/** row_Id - 编号 */
	public void setRow_Id(final Long value)
	{
		this.row_Id=value;
	}

	public Long getRow_Id()
	{
		return row_Id;
	}
	/**
	 * Returns row_Id as the key, which is null until it is assigned by the constructor or
	 * setRow_Id.
	 */
	@Override
	public Long getPk(){
		return this.row_Id;
	}
	/** departmentCode - 部门编码 */
	public void setDepartmentCode(final String value)
	{
		this.departmentCode=value;
	}

	public String getDepartmentCode()
	{
		return departmentCode;
	}
	/** departmentName - 部门名称 */
	public void setDepartmentName(final String value)
	{
		this.departmentName=value;
	}

	public String getDepartmentName()
	{
		return departmentName;
	}
	/** parentDepartment - 上级部门编号 */
	public void setParentDepartment(final Long value)
	{
		this.parentDepartment=value;
	}

	public Long getParentDepartment()
	{
		return parentDepartment;
	}
	/** branchCode - 所属一级部门编号 */
	public void setBranchCode(final Long value)
	{
		this.branchCode=value;
	}

	public Long getBranchCode()
	{
		return branchCode;
	}
	/** isVirtual - 是否虚拟部门 */
	public void setIsVirtual(final String value)
	{
		this.isVirtual=value;
	}

	public String getIsVirtual()
	{
		return isVirtual;
	}
	/** orderIndex - 显示顺序 */
	public void setOrderIndex(final Integer value)
	{
		this.orderIndex=value;
	}

	public Integer getOrderIndex()
	{
		return orderIndex;
	}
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
