/*
 * Client-side IUMService that passes every call unchanged to a remote IUMService reached over
 * Hessian. Host, port and module arrive through the setters. Then init, which runs once after
 * injection because of @PostConstruct, builds the remote proxy from them and stores it in
 * uMService. Every interface method after that only delegates to that proxy, so results, nulls and
 * UMExceptions come back as the remote side produces them.
 */
package com.evvinia.um.cu.impl;

import com.evvinia.its.framework.remoting.hessian.client.RemotingCallUtil;
import com.evvinia.um.cu.IUMService;
import com.evvinia.um.cu.UMException;
import com.evvinia.um.ums.business.appManage.model.AppInf;
import com.evvinia.um.ums.business.departmentManage.model.DepartmentInf;
import com.evvinia.um.ums.business.userManage.model.UserAppMap;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;
import com.evvinia.um.ums.system.permission.model.FrameworkSysRole;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

public class UMServiceHessianImpl implements IUMService {

    /**
     * Host part of the remote address; it is joined with port as host:port when the proxy is
     * built.
     */
    private String host;
    private String port;
    /**
     * Handed as is to RemotingCallUtil together with the address when the proxy is built.
     */
    private String module;
    /**
     * Proxy that all interface methods delegate to. It stays null until init runs, so a call on an
     * instance that was never initialised fails with NullPointerException.
     */
    private IUMService uMService;

    /**
     * Runs after the container has injected host, port and module; e.g. host umhost and port 8080
     * give the address umhost:8080. The proxy is built only here, so setter calls made afterwards
     * do not change where calls go.
     */
    @PostConstruct
    private void init() {
        uMService = (IUMService) RemotingCallUtil.getHessianServiceByHost(host + ":" + port, module, IUMService.class);
    }

    /**
     * Like every method below, this passes its arguments straight to the proxy and returns
     * whatever it gives back, with no caching or local checks.
     */
    @Override
    public FrameworkUserInf getUserInfo(String userName, String userType) throws UMException {
        return uMService.getUserInfo(userName, userType);
    }

    @Override
    public FrameworkUserInf getUserInfo(Long userId) throws UMException {
        return uMService.getUserInfo(userId);
    }

    @Override
    public FrameworkSysPermission getPermissionByURL(String appId, String url) {
        return uMService.getPermissionByURL(appId, url);
    }

    @Override
    public Map<String, Long> getUserPermisson(String appId, Long userId) {
        return uMService.getUserPermisson(appId, userId);
    }

    @Override
    public DepartmentInf getDepartmentInfById(Long id) throws UMException {
        return uMService.getDepartmentInfById(id);
    }

    @Override
    public List<DepartmentInf> getDepartmentInfs(DepartmentInf departmentInf) throws UMException {
        return uMService.getDepartmentInfs(departmentInf);
    }

    @Override
    public List<FrameworkSysMenu> getMenuTree(String appId, Long userId) throws UMException {
        return uMService.getMenuTree(appId, userId);
    }

    @Override
    public UserAppMap getUserApp(String appId, Long userId) throws UMException {
        return uMService.getUserApp(appId, userId);
    }

    @Override
    public List<UserAppMap> getUserApps(Long userId) throws UMException {
        return uMService.getUserApps(userId);
    }

    @Override
    public List<FrameworkSysRole> getRoles(String appId, Long userId) throws UMException {
        return uMService.getRoles(appId, userId);
    }

    @Override
    public List<FrameworkSysRole> getRoles(String appId, Map<String, String> properties) throws UMException {
        return uMService.getRoles(appId, properties);
    }

    @Override
    public List<FrameworkUserInf> getUsers(String appId, Map<String, String> properties) {
        return uMService.getUsers(appId, properties);
    }

    @Override
    public List<FrameworkUserInf> getUsers(Long roleId) {
        return uMService.getUsers(roleId);
    }

    @Override
    public List<AppInf> getAppInfsByUserId(Long userId) throws UMException {
        return uMService.getAppInfsByUserId(userId);
    }

    public String getHost() {
        return host;
    }

    /**
     * Setters only store values; they take effect only if called before init runs.
     */
    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    @Override
    public List<FrameworkUserInf> getDirectSubUserInfos(Long userId) throws UMException {
        return uMService.getDirectSubUserInfos(userId);
    }

    @Override
    public List<FrameworkUserInf> getAllSubUserInfos(Long userId) throws UMException {
        return uMService.getAllSubUserInfos(userId);

    }

    /**
     * Sends user name, password and type to the remote service. Whether the credentials are
     * accepted, and which UMException is thrown if not, is decided remotely.
     */
    @Override
    public FrameworkUserInf AuthenticateUser(String userName, String pwd, String userType) throws UMException {
        return uMService.AuthenticateUser(userName, pwd, userType);
    }

}
