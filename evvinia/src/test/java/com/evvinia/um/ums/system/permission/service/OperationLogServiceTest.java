/*
 * Runs IOperationLogService from the webapp's root Spring context against a live database: adding,
 * paging, filtering, reading by key, partial update, listing, deleting, and saving a request's
 * details. Each test marks its rows with a random operation name and filters by it, so rows left
 * by earlier runs or other tests don't change the counts.
 */
package com.evvinia.um.ums.system.permission.service;

import static org.junit.Assert.*;

import com.evvinia.its.boss.framework.utils.Page;
import com.evvinia.um.ums.system.permission.action.OperationLogAction;
import com.evvinia.um.ums.system.permission.model.OperationLog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Against the MariaDB that bin/services starts, through the root context of the webapp.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class OperationLogServiceTest {

	@Autowired
	private IOperationLogService operationLogService;

	/**
	 * Every row gets user 7 and a datetime parsed in the default time zone, and the filters below
	 * depend on both.
	 */
	private static OperationLog log(String name, String ip, String datetime) throws Exception {
		OperationLog log = new OperationLog();
		log.setUserId(7L);
		log.setOperationName(name);
		log.setRequestUrl("/operateLog");
		log.setClientIp(ip);
		log.setOperateDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime));
		return log;
	}

	private static OperationLog filter(String name) {
		OperationLog filter = new OperationLog();
		filter.setOperationName(name);
		return filter;
	}

	@Test
	public void addedLogsArePagedAndFiltered() throws Exception {
		String name = "page-" + UUID.randomUUID();
		for (int i = 0; i < 12; i++) {
			operationLogService.add(log(name, i < 3 ? "10.0.0.3" : "10.0.0.9", "2026-01-" + (10 + i) + " 08:00:00"));
		}
		Page first = operationLogService.findOperationLogs(filter(name), 1, 10);
		assertEquals(12, first.getTotalRecord());
		// 12 records at 10 per page give 2 pages, and the second holds the remaining 2.
		assertEquals(2, first.getTotalPage());
		assertEquals(10, first.getResult().size());
		Page second = operationLogService.findOperationLogs(filter(name), 2, 10);
		assertEquals(2, second.getResult().size());

		OperationLog byIp = filter(name);
		byIp.setClientIp("10.0.0.3");
		assertEquals(3, operationLogService.getOperationLogListByObj(byIp).size());
		OperationLog byDate = filter(name);
		byDate.setOperateDatetimeBegin("2026-01-12 00:00:00");
		byDate.setOperateDatetimeEnd("2026-01-14 23:59:59");
		// The range from the 12th at 00:00:00 to the 14th at 23:59:59 takes the rows dated 12, 13
		// and 14, so both ends are inclusive.
		assertEquals(3, operationLogService.findOperationLogs(byDate, 1, 10).getTotalRecord());
		OperationLog byUser = filter(name);
		byUser.setUserId(8L);
		// All rows belong to user 7, so filtering by user 8 leaves nothing.
		assertTrue(operationLogService.getOperationLogListByObj(byUser).isEmpty());
	}

	@Test
	public void detailModifyAndDelete() throws Exception {
		String name = "crud-" + UUID.randomUUID();
		OperationLog log = log(name, "10.0.0.1", "2026-02-01 09:30:00");
		operationLogService.add(log);
		String pk = log.getPk_Id().toString();

		OperationLog found = operationLogService.getOperationLogByPk(pk);
		assertEquals(name, found.getOperationName());
		// An exact Date match means the stored column keeps seconds.
		assertEquals(log.getOperateDatetime(), found.getOperateDatetime());

		OperationLog change = new OperationLog();
		change.setPk_Id(log.getPk_Id());
		change.setContent("改过");
		// Only the key and content are set, and the kept client IP shows that update leaves null
		// fields unchanged.
		operationLogService.update(change);
		found = operationLogService.getOperationLogByPk(pk);
		assertEquals("改过", found.getContent());
		assertEquals("10.0.0.1", found.getClientIp());

		assertTrue(operationLogService.findAll().stream().anyMatch(all -> log.getPk_Id().equals(all.getPk_Id())));
		operationLogService.delete(pk);
		assertNull(operationLogService.getOperationLogByPk(pk));
	}

	@Test
	public void requestDetailsAreSavedWithDescribedFormData() {
		String name = "info-" + UUID.randomUUID();
		// The map key requestUrl is a described field, so the content stores it under 请求地址. The
		// service sets the operation datetime itself.
		operationLogService.saveOperationLogInfo(5L, name, "127.0.0.1", "/operateLog/saveOperationLogAction",
				OperationLogAction.class, Collections.singletonMap("requestUrl", new String[] { "/x" }));
		List<OperationLog> saved = operationLogService.getOperationLogListByObj(filter(name));
		assertEquals(1, saved.size());
		OperationLog log = saved.get(0);
		assertEquals(Long.valueOf(5), log.getUserId());
		assertEquals("/operateLog/saveOperationLogAction", log.getRequestUrl());
		assertNotNull(log.getOperateDatetime());
		assertEquals("{\"请求地址\":[\"/x\"]}", log.getContent());
	}
}
