/*
 * Orders menus by ascending order_index, using that value's own compareTo.
 */
package com.evvinia.its.boss.framework.utils;

import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;

import java.util.Comparator;

/**
 * 排序菜单排序字段
 */
public class MenuComparator implements Comparator<FrameworkSysMenu>{
    @Override
    public int compare(FrameworkSysMenu o1, FrameworkSysMenu o2) {
        return o1.getOrder_index().compareTo(o2.getOrder_index());
    }
}
