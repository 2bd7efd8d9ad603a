/*
 * Names three operation kinds, tagged with the fixed ints 1, 2 and 3.
 */
package com.evvinia.its.boss.framework.enums;

/** <p> 业务标记 </p> */
public enum EOperateType {
	QUERY(1),
    SAVE_AND_MODIFY(2),
    DELETE(3);
	int type;
	EOperateType(int type){
		this.type=type;
	}
}
