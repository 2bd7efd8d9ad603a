/*
 * Drives the URLs of OperationLogAction through MockMvc with an admin session. It checks the
 * forwarded JSP views, the model attributes and the JSON status replies, while setup and direct
 * checks go through IOperationLogService. Each test instance has a random operation name, so
 * filtered lists count only this test's rows even in a shared database. Save, show, modify and
 * delete run as one test because each step needs the id of the row the save created.
 */
package com.evvinia.um.ums.system.permission.action;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

import com.evvinia.WebTestBase;
import com.evvinia.its.boss.framework.utils.Page;
import com.evvinia.um.ums.system.permission.model.OperationLog;
import com.evvinia.um.ums.system.permission.service.IOperationLogService;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The operation-log pages as the DispatcherServlet joins OperationLogAction, signed in as super admin.
 */
public class OperationLogActionTest extends WebTestBase {

	/**
	 * Every forwarded view is this folder plus the JSP name.
	 */
	private static final String VIEWS = "/WEB-INF/views/system/permission/OperationLog/";

	@Autowired
	private IOperationLogService operationLogService;

	private final MockHttpSession admin = session(1L, 0, Collections.<String, Long> emptyMap());

	/**
	 * A new instance per test gives a new name, so the filters of one test never see another
	 * test's rows.
	 */
	private final String name = "action-" + UUID.randomUUID();

	private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
		return request.session(admin);
	}

	/**
	 * A success reply is JSON with statusCode "200" and message 成功. The body is passed as the
	 * failure message so a mismatch shows what came back.
	 */
	private void assertDone(RequestBuilder request) throws Exception {
		String body = mockMvc.perform(request).andReturn().getResponse().getContentAsString();
		assertTrue(body, body.contains("\"statusCode\":\"200\"") && body.contains("\"message\":\"成功\""));
	}

	private Long add() {
		OperationLog log = new OperationLog();
		log.setOperationName(name);
		operationLogService.add(log);
		// The id is read from the same object after add, so the service must fill the generated
		// key into it.
		return log.getPk_Id();
	}

	@Test
	public void listIsPagedWithItsFilters() throws Exception {
		add();
		add();
		add();
		// There are 3 matching rows and pages of 2, so page 2 holds only the third row.
		MvcResult result = mockMvc.perform(as(get("/operateLog")).param("operationName", name).param("numPerPage", "2")
				.param("pageNum", "2")).andExpect(forwardedUrl(VIEWS + "OperationLogsQuery.jsp")).andReturn();
		Page page = (Page) result.getModelAndView().getModel().get("page");
		assertEquals(3, page.getTotalRecord());
		assertEquals(1, page.getResult().size());
		// The filter comes back to the view under operationLog, with the name that was queried.
		assertEquals(name, ((OperationLog) result.getModelAndView().getModel().get("operationLog")).getOperationName());

		page = (Page) mockMvc.perform(as(get("/operateLog"))).andReturn().getModelAndView().getModel().get("page");
		// Without paging parameters the action asks for page 1 with the default size.
		assertEquals(1, page.getPageIndex());
		assertEquals(Page.DEFAULT_PAGE_SIZE, page.getPageSize());
		mockMvc.perform(as(get("/operateLog/addOperationLogToPage"))).andExpect(forwardedUrl(VIEWS + "OperationLogAdd.jsp"));
	}

	@Test
	public void saveThenShowModifyAndDelete() throws Exception {
		// The date string is bound with the pattern yyyy-MM-dd HH:mm:ss, and an empty userId must
		// still give a success reply.
		assertDone(as(post("/operateLog/saveOperationLogAction")).param("operationName", name)
				.param("operateDatetime", "2026-03-01 10:00:00").param("userId", ""));
		OperationLog filter = new OperationLog();
		filter.setOperationName(name);
		OperationLog saved = operationLogService.getOperationLogListByObj(filter).get(0);
		assertEquals("2026-03-01 10:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(saved.getOperateDatetime()));
		String id = saved.getPk_Id().toString();

		for (String page : new String[] { "showinfo/:OperationLogDetail.jsp", "modify/:OperationLogModify.jsp" }) {
			String[] parts = page.split(":");
			// The detail and modify pages both take the id appended to the path and put the record
			// in the model as infos.
			MvcResult shown = mockMvc.perform(as(get("/operateLog/" + parts[0] + id))).andExpect(forwardedUrl(VIEWS + parts[1]))
					.andReturn();
			assertEquals(name, ((OperationLog) shown.getModelAndView().getModel().get("infos")).getOperationName());
		}

		// Only pk_Id and content are posted, so the update is keyed by the primary key.
		assertDone(as(post("/operateLog/modifyOperationLogAction")).param("pk_Id", id).param("content", "改"));
		assertEquals("改", operationLogService.getOperationLogByPk(id).getContent());

		assertDone(as(get("/operateLog/delete/" + id)));
		assertNull(operationLogService.getOperationLogByPk(id));
	}

	@Test
	public void deleteAllSkipsEmptyPieces() throws Exception {
		Long first = add();
		Long kept = add();
		Long third = add();
		// first,,third contains an empty piece between the commas. It is skipped, both ids are
		// deleted, and the row in the middle stays.
		assertDone(as(get("/operateLog/deleteAll")).param("orderIndexs", first + ",," + third));
		assertNull(operationLogService.getOperationLogByPk(first.toString()));
		assertNull(operationLogService.getOperationLogByPk(third.toString()));
		assertNotNull(operationLogService.getOperationLogByPk(kept.toString()));
	}
}
