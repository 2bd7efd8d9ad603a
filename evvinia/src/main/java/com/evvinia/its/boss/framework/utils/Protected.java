package com.evvinia.its.boss.framework.utils;

/**
 * Protected
 */
public interface Protected {
    /**
     * 判断是否有权限方法
     * @param sysCode 系统编码
     * @param permissionCode 权限码
     * @return 判断结果
     */
    public boolean hasPermission(String sysCode, String permissionCode);
}
