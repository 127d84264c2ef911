/*
 * Checks that a method annotated with @PostpositionEvent calls, after it returns, the services
 * linked to the source service whose key matches the alias. Parameters for those calls come from
 * the method arguments, the request, fixed defaults and scripts. The test records each request
 * body with a handler on the shared test server. It saves source and target services, links them
 * with eventService.add, and calls the Controller bean.
 */
package com.lc.ibps.common.aop;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.web.annotation.PostpositionEvent;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.serv.service.PostpositionEventService;
import com.lc.ibps.common.serv.service.ServiceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.stereotype.Component;

/**
 * 后置事件：注解方法返回（或忽略异常时抛出）后调用源服务的后置服务。
 */
class ServiceApsectTest extends BaseTest {
	/**
	 * Concurrent list because the HTTP handler adds to it on a server thread while the test reads
	 * it.
	 */
	static final List<String> CALLS = new CopyOnWriteArrayList<String>();

	/** 代替平台控制器的注解方法 */
	@Component
	public static class Controller {
		@PostpositionEvent(alias = "aopSrc")
		public String submit(String name, HttpServletRequest request) {
			return name;
		}

		@PostpositionEvent(alias = "aopSrc", ignoreException = true)
		public void failIgnored(String name, HttpServletRequest request) {
			throw new IllegalStateException("boom");
		}

		@PostpositionEvent(alias = "aopPing")
		public void ping() {
		}

		@PostpositionEvent(alias = "aopSrc")
		public void fail(String name, HttpServletRequest request) {
			throw new IllegalStateException("boom");
		}
	}

	@Resource
	private Controller controller;
	@Resource
	private ServiceService serviceService;
	@Resource
	private PostpositionEventService eventService;

	@Test
	void postEventsFire() {
		respond("/aop/post", ex -> {
			CALLS.add(body(ex));
			return "ok";
		});
		serviceService.save("{\"id\":\"aop0\",\"key\":\"aopSrc\"}");
		// Target service: name and dept are required dynamic parameters and f is fixed with
		// default x; the single quotes are swapped for double quotes to form JSON.
		serviceService.save(("{'id':'aop1','key':'aopT','serviceType':'restful','method':'POST','ignoreException':'N','address':'" + url("/aop/post")
				+ "','serviceParams':[{'name':'name','type':'dynamic','isRequire':'Y'},{'name':'dept','type':'dynamic','isRequire':'Y'},"
				+ "{'name':'f','type':'fixed','isRequire':'N','defaultValue':'x'}]}").replace('\'', '"'));
		eventService.add("aop0", "aop1");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("dept", "d1");

		// name comes from the argument, dept from the request parameter and f from its default,
		// giving the body name=bob&dept=d1&f=x.
		assertEquals("bob", controller.submit("bob", request));
		assertEquals(List.of("name=bob&dept=d1&f=x"), CALLS);
		// With ignoreException the event still fires after the method throws, so amy is recorded.
		// Without it, fail records nothing. Both calls rethrow the original exception.
		assertThrows(IllegalStateException.class, () -> controller.failIgnored("amy", request));
		assertThrows(IllegalStateException.class, () -> controller.fail("joe", request));
		assertEquals(List.of("name=bob&dept=d1&f=x", "name=amy&dept=d1&f=x"), CALLS);

		// With no dept in the request a required parameter is missing, so BaseException is thrown
		// and the count of recorded calls stays at 2.
		BaseException e = assertThrows(BaseException.class, () -> controller.submit("bob", new MockHttpServletRequest()));
		assertEquals("参数校验失败，参数不一致或参数值不合法，请检查参数或服务参数配置！", e.getMessage());
		assertEquals(2, CALLS.size());

		serviceService.save("{\"id\":\"aop2\",\"key\":\"aopPing\"}");
		serviceService.save(("{'id':'aop3','key':'aopP','serviceType':'restful','method':'POST','ignoreException':'N','address':'" + url("/aop/post")
				+ "','serviceParams':[{'name':'f','type':'fixed','isRequire':'Y','defaultValue':'y'},{'name':'s','type':'script','isRequire':'N','defaultValue':'return 1+1'}]}").replace('\'', '"'));
		eventService.add("aop2", "aop3");
		// ping has no arguments: f takes its default y and s the result of the script return 1+1,
		// giving f=y&s=2.
		controller.ping();
		assertEquals("f=y&s=2", CALLS.get(2));
	}
}
