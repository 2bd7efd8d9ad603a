/*
 * Fixed error codes, each with a Chinese message; UMException uses the constant's name as its code
 * and the message as its text.
 */
package com.evvinia.um.cu;

public enum EUMException {

    E0000("用户没有被授权访问系统"), E0001("系统编号（appId）不可为空"), E0002("用户名、密码和账户类型不能为空"), E0003("用户名或者密码不正确"), E0004("用户没有被添加到统一用户管理平台（UM）");
    private String value;

    private EUMException(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
