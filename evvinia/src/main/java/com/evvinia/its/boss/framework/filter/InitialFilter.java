/*
 * Servlet filter that builds a session's user state on its first request, then lets requests
 * through. init stores the appId context parameter in SessionUtil. doFilter reads a Boolean
 * session attribute keyed by that appId: missing means run initUser, false means reject. initUser
 * copies the CAS identity, looks the user and app grant up in UM, and stores the flag.
 * initMenuAndPermissions then loads the menu and permissions through the uMService that initUser
 * assigned. When initUser fails, an error message is written and the chain is skipped.
 */
package com.evvinia.its.boss.framework.filter;

import com.evvinia.its.boss.framework.utils.SessionUtil;
import com.evvinia.um.cu.IUMService;
import com.evvinia.um.cu.UMException;
import com.evvinia.um.ums.business.userManage.model.UserAppMap;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jasig.cas.client.authentication.AttributePrincipal;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * <p>
 * 拦截所有的请求,然后检查session是否有用户,否则去取得用户信息,放到session中,方便读取
 * </p>
 */
public class InitialFilter implements Filter
{
	public static final String USER_TYPE = "userType";

	public static final String UM_SERVICE_BEAN_NAME = "uMServiceHessianImpl";

	public static final String APP_ID = "appId";

	private IUMService         uMService;

	private ServletContext     sc;

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
	{
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		HttpServletResponse httpResponse = (HttpServletResponse) response;
		HttpSession httpSession = httpRequest.getSession();

		// 检查session中是否已有本系统的授权结果，没有则调UM
		Object isAuthorized = httpSession.getAttribute(SessionUtil.getAppId().toString());
		// A missing flag means this session has not been checked yet. Once initUser stores true or
		// false, later requests skip the UM calls.
		if (null == isAuthorized)
		{
			// When initUser returns false it has already written the error page, so the chain must
			// not run.
			if (!initUser(httpRequest, httpResponse))
			{
				return;
			}
			try
			{
				// Failures here are only printed, so the request proceeds without user_menu or
				// user_permissions_map. Because the flag is already true, later requests never
				// retry loading them.
				initMenuAndPermissions(httpRequest);
			}
			catch (UMException e)
			{
				e.printStackTrace();
			}
		}
		else if (!((Boolean) isAuthorized))
		{
			// A session flagged false is refused on every later request without asking UM again.
			doError(httpResponse, "用户没有被授权访问系统");
			return;
		}

		chain.doFilter(httpRequest, httpResponse);
	}

	@Override
	public void destroy()
	{
	}

	/**
	 * init() 使用servletContext取得应用ID 并设置到SessionUtil中
	 * 
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	@Override
	public void init(FilterConfig config) throws ServletException
	{
		sc = config.getServletContext();
		// Reads the appId context parameter once at startup. doFilter and initUser key the session by
		// it.
		SessionUtil.setAppId(sc.getInitParameter(APP_ID));
	}

	/**
	 * Closes the writer after printing, so nothing more can be written to this response, and
	 * callers return instead of running the chain.
	 */
	public static void doError(HttpServletResponse response, String message) throws IOException
	{
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.print(message);
		out.close();
	}

	private boolean initUser(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		// 取得session,CAS
		HttpSession httpSession = request.getSession();
		// Copies the CAS principal's name and userType attribute into the session, then passes
		// both to UM.
		AttributePrincipal principal = (AttributePrincipal) request.getUserPrincipal();
		String username = principal.getName();
		httpSession.setAttribute("user_name", username);
		String userType = (String) principal.getAttributes().get(USER_TYPE);
		httpSession.setAttribute("user_type", userType);

		// 获取服务代理对象
		uMService = WebApplicationContextUtils.getWebApplicationContext(sc).getBean(UM_SERVICE_BEAN_NAME, IUMService.class);
		try
		{
			// 调用统一用户管理平台接口，取得用户信息
			FrameworkUserInf frameworkUserInf = uMService.getUserInfo(username, userType);
			// No flag is stored on this path, so the next request from this session calls UM
			// again.
			if (null == frameworkUserInf)
			{
				doError(response, "用户没有被添加到统一用户管理平台（UM）");
				return false;
			}
			httpSession.setAttribute("user_id", frameworkUserInf.getId());
			httpSession.setAttribute("user_real_name", frameworkUserInf.getRealName());
			httpSession.setAttribute("user_info", frameworkUserInf);

			// 调UM，判断是否有权限使用本系统
			UserAppMap userAppMap = uMService.getUserApp(SessionUtil.getAppId(), frameworkUserInf.getId());
			// A mapping without a manager type counts as no access, and the false flag makes
			// doFilter reject later requests directly.
			if (null == userAppMap || null == userAppMap.getUserManagerType())
			{

				doError(response, "用户没有被授权访问系统");
				httpSession.setAttribute(SessionUtil.getAppId().toString(), false);
				return false;
			}
			httpSession.setAttribute(SessionUtil.getAppId().toString(), true);
			httpSession.setAttribute("user_manager_type", userAppMap.getUserManagerType());
		}
		catch (UMException e)
		{
			// A UM failure also leaves the flag unset, so the next request retries the whole
			// check.
			e.printStackTrace();
			doError(response, "调用统一用户管理平台（UM）失败");
			return false;
		}
		return true;
	}

	private void initMenuAndPermissions(HttpServletRequest request) throws UMException
	{
		// 获取用户菜单到session
		request.getSession().setAttribute("user_menu",
				uMService.getMenuTree(SessionUtil.getAppId(),
						SessionUtil.getUserId(request)));
		// 获取用户权限到session
		request.getSession().setAttribute("user_permissions_map",
				uMService.getUserPermisson(SessionUtil.getAppId(),
						SessionUtil.getUserId(request)));
	}
}
