/*
 * Base for web tests that run against a fake UM service. A JDK proxy implements IUMService by
 * looking up each call's signature in the static UM map, and a HessianSkeleton serves that proxy
 * at /um on an in-process HTTP server bound to a free port. Before each test the map is cleared,
 * and the real UM client bean is pointed at that server and re-initialized, so each test supplies
 * only its own answers. session builds the attributes a signed-in user carries.
 */
package com.evvinia;

import com.caucho.hessian.server.HessianSkeleton;
import com.evvinia.its.boss.framework.utils.SessionUtil;
import com.evvinia.um.cu.IUMService;
import com.evvinia.um.cu.impl.UMServiceHessianImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The webapp's two contexts as web.xml joins them, over MariaDB, with the UM client pointed at a
 * Hessian server of the test's own whose answers each test sets in UM.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({ @ContextConfiguration("classpath:applicationContext.xml"),
		@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-mvc.xml") })
public abstract class WebTestBase {

	// Used as the filter's init parameter, as the session attribute that marks access to the app,
	// and as the prefix of permission-map keys, such as "200_2".
	public static final String APP_ID = "200";

	/** The fake UM's answers, keyed by member and parameter types, e.g. "getUserInfo(String,String)". */
	protected static final Map<String, Function<Object[], Object>> UM = new ConcurrentHashMap<String, Function<Object[], Object>>();

	private static HttpServer server;

	@Autowired
	protected WebApplicationContext wac;

	@Autowired
	protected UMServiceHessianImpl uMServiceHessianImpl;

	protected MockMvc mockMvc;

	// Uses simple type names, so getUserApp(String, Long) becomes the key
	// "getUserApp(String,Long)"; overloads differ only by their type lists.
	static String signature(Method method) {
		StringJoiner signature = new StringJoiner(",", method.getName() + "(", ")");
		for (Class<?> type : method.getParameterTypes()) {
			signature.add(type.getSimpleName());
		}
		return signature.toString();
	}

	@BeforeClass
	public static void startUM() throws IOException {
		IUMService fake = (IUMService) Proxy.newProxyInstance(IUMService.class.getClassLoader(),
				new Class<?>[] { IUMService.class }, (proxy, method, args) -> {
					Function<Object[], Object> answer = UM.get(signature(method));
					// A call with no answer returns null. An answer that returns a Throwable is
					// thrown instead, which lets a test make UM fail, as InitialFilterTest does
					// with UMException.
					Object result = null == answer ? null : answer.apply(args);
					if (result instanceof Throwable) {
						throw (Throwable) result;
					}
					return result;
				});
		HessianSkeleton skeleton = new HessianSkeleton(fake, IUMService.class);
		// Port 0 asks the system for any free port; the actual port is read back before each test.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/um", exchange -> {
			// A length of 0 means a streamed body of unknown length; headers must be sent before
			// the skeleton writes the response body.
			exchange.sendResponseHeaders(200, 0);
			try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
				skeleton.invoke(in, out);
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		server.start();
	}

	@AfterClass
	public static void stopUM() {
		server.stop(0);
	}

	@Before
	public void pointAtTheFakeUM() {
		// UM is static and shared by every test, so clearing it here stops one test's answers from
		// leaking into the next.
		UM.clear();
		uMServiceHessianImpl.setHost("localhost");
		uMServiceHessianImpl.setPort(String.valueOf(server.getAddress().getPort()));
		uMServiceHessianImpl.setModule("um");
		// Runs init again after host, port and module change, so the client uses the fake server's
		// address.
		ReflectionTestUtils.invokeMethod(uMServiceHessianImpl, "init");
		SessionUtil.setAppId(APP_ID);
		mockMvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	/** A signed-in user's session as InitialFilter leaves it. */
	protected static MockHttpSession session(long userId, int managerType, Map<String, Long> permissions) {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute(SessionUtil.USER_ID, userId);
		session.setAttribute(SessionUtil.USER_MANAGER_TYPE, managerType);
		session.setAttribute(SessionUtil.USER_PERMISSIONS_MAP, permissions);
		session.setAttribute(APP_ID, true);
		return session;
	}
}
