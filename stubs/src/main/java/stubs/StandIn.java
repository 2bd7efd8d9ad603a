/*
 * Stand-in for the CAS server and the UM platform, which can't be had here. One small program:
 * a plain CAS (login form, one-use tickets, CAS 2.0 ticket validation releasing the attribute
 * userType, logout) and UM's IUMService over Hessian, answered from a data file by UmStandIn.
 * Addresses come from the webapp's config.properties; no real sign-in is checked.
 */
package stubs;

import com.caucho.hessian.server.HessianSkeleton;
import com.evvinia.um.cu.IUMService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandIn {

	/** ticket -> {service, user name, user type} */
	private final Map<String, String[]> tickets = new ConcurrentHashMap<String, String[]>();

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = StandIn.class.getResourceAsStream("/config.properties")) {
			settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		String dataFile = args.length > 0 ? args[0] : "um-data.txt";
		URI cas = URI.create(settings.getProperty("casServerUrlPrefix"));
		int umPort = Integer.parseInt(settings.getProperty("um.port"));
		if (cas.getPort() != umPort) {
			throw new IllegalStateException("the stand-in serves CAS and UM on one port");
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", umPort), 0);
		new StandIn().register(server, cas.getPath(), "/" + settings.getProperty("um.module"),
				new UmStandIn(Paths.get(dataFile)));
		server.start();
		System.out.println("CAS stand-in at " + cas + ", UM stand-in at http://localhost:" + umPort + "/"
				+ settings.getProperty("um.module") + ", data " + dataFile);
	}

	void register(HttpServer server, String casPath, String umPath, IUMService um) {
		HessianSkeleton skeleton = new HessianSkeleton(um, IUMService.class);
		server.createContext(umPath, exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
			exchange.sendResponseHeaders(200, 0);
			try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
				skeleton.invoke(in, out);
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		server.createContext(casPath + "/login", this::login);
		server.createContext(casPath + "/serviceValidate", this::validate);
		server.createContext(casPath + "/logout", exchange -> {
			String service = params(exchange.getRequestURI().getRawQuery()).get("service");
			if (null != service) {
				redirect(exchange, service);
			} else {
				html(exchange, "<p>已退出。</p>");
			}
		});
	}

	private void login(HttpExchange exchange) throws IOException {
		if ("POST".equals(exchange.getRequestMethod())) {
			Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String ticket = "ST-" + UUID.randomUUID();
			String service = form.get("service");
			tickets.put(ticket, new String[] { service, form.get("username"), form.get("userType") });
			redirect(exchange, service + (service.contains("?") ? "&" : "?") + "ticket=" + ticket);
			return;
		}
		// A GET always shows the form, because no sign-on cookie is kept. CAS would issue a ticket
		// at once to a browser that has already signed in.
		String service = params(exchange.getRequestURI().getRawQuery()).get("service");
		html(exchange, "<form method='post'><input type='hidden' name='service' value='" + escape(service) + "'>"
				+ "<p>用户名 <input name='username'></p>"
				+ "<p>用户类型 <select name='userType'><option value='00'>OA用户</option>"
				+ "<option value='01'>非OA用户</option></select></p>"
				+ "<p><button type='submit'>登录</button></p></form>");
	}

	private void validate(HttpExchange exchange) throws IOException {
		Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
		// A ticket is removed only when validated and never expires here. CAS drops an unused
		// service ticket after a short timeout, so here a ticket from an old login still
		// validates.
		String[] granted = null == query.get("ticket") ? null : tickets.remove(query.get("ticket"));
		String body;
		if (null != granted && granted[0].equals(query.get("service"))) {
			body = "<cas:authenticationSuccess><cas:user>" + escape(granted[1]) + "</cas:user>"
					+ "<cas:attributes><cas:userType>" + escape(granted[2]) + "</cas:userType></cas:attributes>"
					+ "</cas:authenticationSuccess>";
		} else {
			// Every failure gets INVALID_TICKET. The CAS protocol answers INVALID_REQUEST when the
			// ticket or service is missing and INVALID_SERVICE when the service does not match the
			// ticket's.
			body = "<cas:authenticationFailure code='INVALID_TICKET'>ticket not recognized</cas:authenticationFailure>";
		}
		send(exchange, 200, "text/xml;charset=UTF-8",
				"<cas:serviceResponse xmlns:cas='http://www.yale.edu/tp/cas'>" + body + "</cas:serviceResponse>");
	}

	private static Map<String, String> params(String query) {
		Map<String, String> params = new HashMap<String, String>();
		if (null != query) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	private static String escape(String text) {
		return null == text ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;");
	}

	private static void redirect(HttpExchange exchange, String location) throws IOException {
		exchange.getResponseHeaders().set("Location", location);
		send(exchange, 302, "text/plain", "");
	}

	private static void html(HttpExchange exchange, String body) throws IOException {
		send(exchange, 200, "text/html;charset=UTF-8",
				"<!DOCTYPE html><html><head><meta charset='UTF-8'><title>CAS</title></head><body>" + body + "</body></html>");
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
