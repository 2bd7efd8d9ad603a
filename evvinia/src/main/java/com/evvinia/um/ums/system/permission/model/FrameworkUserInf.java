/*
 * Serializable UM user record with an id and a real name; InitialFilterTest expects these two
 * values in the session as user_id and user_real_name.
 */
package com.evvinia.um.ums.system.permission.model;

import java.io.Serializable;

/**
 * 统一用户管理平台的用户信息
 */
public class FrameworkUserInf implements Serializable {

	private static final long serialVersionUID = -2119426406436412736L;
	/** 编号 */
	private Long id;
	/** 真实姓名 */
	private String realName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
