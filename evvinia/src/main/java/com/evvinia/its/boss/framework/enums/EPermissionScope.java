/*
 * Names four permission scopes, each holding an int code from 0 to 3 in declaration order.
 */
package com.evvinia.its.boss.framework.enums;

public enum EPermissionScope {
    SYSTEM(0),
    CURRENT_AND_SUB_DEPARTMENT(1),
    ONLY_CURRENT_DEPARTMENT(2),
    ONLY_SUB_DEPARTMENT(3);
    int scope;
    EPermissionScope(int scope){
        this.scope=scope;
    }
}
