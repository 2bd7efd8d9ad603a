package com.evvinia.um.cu;

import com.evvinia.um.ums.business.appManage.model.AppInf;
import com.evvinia.um.ums.business.departmentManage.model.DepartmentInf;
import com.evvinia.um.ums.business.userManage.model.UserAppMap;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;
import com.evvinia.um.ums.system.permission.model.FrameworkSysRole;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.util.List;
import java.util.Map;

/**
 * Query contract for unified user management data: users, roles, menus, permissions, departments
 * and apps. UMServiceHessianImpl forwards every call unchanged to a remote proxy of this same
 * interface, so parameter and return types must stay serializable by Hessian. getUsers,
 * getPermissionByURL and getUserPermisson declare no UMException, so failures there can only reach
 * callers as unchecked exceptions.
 */
public interface IUMService {

    /**
     * 根据用户id与应用id获取用户应用信息
     *
     * @param appId
     * @param userId
     * @return
     * @throws com.evvinia.um.cu.UMException
     */
    public UserAppMap getUserApp(String appId, Long userId) throws UMException;

    /**
     * 获取某用户的应用集合
     *
     * @param userId
     * @return
     * @throws UMException
     */
    public List<UserAppMap> getUserApps(Long userId) throws UMException;

    /**
     * 根据用户id获取用户具有权限的应用列表
     *
     * @param userId 用户id
     * @return 用户所有的应用列表
     * @throws UMException
     */
    public List<AppInf> getAppInfsByUserId(Long userId) throws UMException;

    /**
     * 根据部门Id获取部门信息
     *
     * @param id
     * @return 部门信息
     * @throws UMException
     */
    public DepartmentInf getDepartmentInfById(Long id) throws UMException;

    /**
     * 根据DepartmentInf信息 获取部门信息
     *
     * @param departmentInf
     * @return 部门信息
     * @throws UMException
     */
    public List<DepartmentInf> getDepartmentInfs(DepartmentInf departmentInf) throws UMException;

    /**
     * 获取用户对应的所有角色信息
     *
     * @param appId
     * @param userId
     * @return
     * @throws UMException
     */
    public List<FrameworkSysRole> getRoles(String appId, Long userId) throws UMException;

    /**
     * 获取应用所有角色，传入一组属性及其参数值可进行角色过滤。
     *
     * @param appId 应用编号
     * @param properties 一组属性
     * @return
     * @throws UMException
     */
    public List<FrameworkSysRole> getRoles(String appId, Map<String, String> properties) throws UMException;

    /**
     * 获取该应用下指定属性及属性值的用户列表
     *
     * @param appId 应用编号
     * @param properties 指定属性及属性值
     * @return
     */
    public List<FrameworkUserInf> getUsers(String appId, Map<String, String> properties);

    /**
     * 获取拥有该角色的用户
     *
     * @param roleId 角色id
     * @return 拥有该角色的用户列表
     */
    public List<FrameworkUserInf> getUsers(Long roleId);

    /**
     * 获取用户应用菜单树
     *
     * @param appId
     * @param userId
     * @return
     */
    public List<FrameworkSysMenu> getMenuTree(String appId, Long userId) throws UMException;

    /**
     * 获取用户信息
     *
     * @param userName 用户名称
     * @param userType 用户类型
     * @return
     */
    public FrameworkUserInf getUserInfo(String userName, String userType) throws UMException;

    /**
     * 获取用户信息
     *
     * @param id
     * @return
     */
    public FrameworkUserInf getUserInfo(Long id) throws UMException;

    /**
     * @param appId 应用系统编号
     * @param url
     * @return
     */
    public FrameworkSysPermission getPermissionByURL(String appId, String url);

    /**
     * @param appId 应用系统编号
     * @param userId
     * @return
     * @functionality 获取用户所有的权限
     */
    public Map<String, Long> getUserPermisson(String appId, Long userId);

    /**
     * 查询用户直系受理员
     *
     * @param userId
     * @return 用户信息
     * @throws UMException
     */
    public List<FrameworkUserInf> getDirectSubUserInfos(Long userId) throws UMException;

    /**
     * 查询用户受理员（包含直系和分级）
     *
     * @param userId
     * @return 用户信息
     * @throws UMException
     */
    public List<FrameworkUserInf> getAllSubUserInfos(Long userId) throws UMException;

    /**
     * 用户验证
     *
     * @param userName
     * @param pwd
     * @param userType
     * @return 用户信息
     * @throws UMException
     */
    public FrameworkUserInf AuthenticateUser(String userName, String pwd, String userType) throws UMException;
}
