/*
 * Tests service definitions end to end. Services are saved and listed from JSON, refused deletion
 * while a postposition event links them, imported as SOAP operations from a WSDL, and executed as
 * restful, request and webservice calls against handlers registered with respond. Requests are
 * written as single-quoted JSON that j turns into valid JSON, and results come back as JSON
 * strings read with JacksonUtil. Events tie a source service to target services in sn order.
 */
package com.lc.ibps.common.serv;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.serv.persistence.dao.ServiceParamQueryDao;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;
import com.lc.ibps.common.serv.service.PostpositionEventQueryService;
import com.lc.ibps.common.serv.service.PostpositionEventService;
import com.lc.ibps.common.serv.service.ServiceQueryService;
import com.lc.ibps.common.serv.service.ServiceService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 服务：保存、删除、WSDL导入、执行；后置事件设置。
 */
class ServTest extends BaseTest {
	/**
	 * A WSDL with two operations. wsEcho takes a document element holding text (string) and times
	 * (int) and has a soapAction; wsPing takes a single host part and has an empty soapAction.
	 * ADDR is replaced with the local SOAP URL before use.
	 */
	static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
			+ " xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:t='urn:ws' targetNamespace='urn:ws'><types><xs:schema targetNamespace='urn:ws'>"
			+ "<xs:element name='wsEcho'><xs:complexType><xs:sequence><xs:element name='text' type='xs:string'/><xs:element name='times' type='xs:int'/>"
			+ "</xs:sequence></xs:complexType></xs:element></xs:schema></types><message name='echoIn'><part name='p' element='t:wsEcho'/></message>"
			+ "<message name='pingIn'><part name='host' type='xs:string'/></message><portType name='P'><operation name='wsEcho'><input message='t:echoIn'/>"
			+ "</operation><operation name='wsPing'><input message='t:pingIn'/></operation></portType><binding name='B' type='t:P'>"
			+ "<soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/><operation name='wsEcho'><soap:operation soapAction='urn:ws/wsEcho'/>"
			+ "</operation><operation name='wsPing'><soap:operation soapAction=''/></operation></binding><service name='S'><port name='p' binding='t:B'>"
			+ "<soap:address location='ADDR'/></port></service></definitions>";

	@Resource
	private ServiceService serviceService;
	@Resource
	private ServiceQueryService serviceQueryService;
	@Resource
	private ServiceParamQueryDao serviceParamQueryDao;
	@Resource
	private PostpositionEventService eventService;
	@Resource
	private PostpositionEventQueryService eventQueryService;

	/**
	 * Every single quote becomes a double quote, so values written this way cannot contain an
	 * apostrophe.
	 */
	static String j(String s) {
		return s.replace('\'', '"');
	}

	/**
	 * Renders each parameter as its name followed by its sn, separated by spaces; for example, a
	 * and b with sn 1 and 2 give "a1 b2".
	 */
	static String params(List<ServiceParamPo> params) {
		return params.stream().map(p -> p.getName() + p.getSn()).collect(Collectors.joining(" "));
	}

	List<PostpositionEventPo> events(String key) {
		return JacksonUtil.getDTOList(eventQueryService.findByServiceKey(key), PostpositionEventPo.class);
	}

	@Test
	void saveReadAndList() {
		serviceService.save(j("{'id':'sv1','key':'svKey1','name':'n1','serviceParams':[{'name':'a','type':'fixed'},{'name':'b','type':'dynamic'}]}"));
		String json = serviceQueryService.get("sv1");
		assertEquals("n1", JacksonUtil.getString(json, "name"));
		assertEquals("a1 b2", params(ServiceParamPo.fromJsonArrayString(JacksonUtil.getString(json, "serviceParams"))));

		serviceService.save(j("{'id':'sv1','key':'svKey1','name':'n2','serviceParams':[{'name':'c','type':'fixed'}]}"));
		assertEquals("n2", JacksonUtil.getString(serviceQueryService.get("sv1"), "name"));
		// Saving the same id again replaces the whole parameter list, so only c1 is left rather
		// than a1 b2 c1.
		assertEquals("c1", params(serviceParamQueryDao.findByServiceId("sv1")));

		// A new id with an existing key is rejected, and the null read of sv2 checks that nothing
		// of it was stored.
		BaseException e = assertThrows(BaseException.class, () -> serviceService.save(j("{'id':'sv2','key':'svKey1'}")));
		assertEquals("服务标识已经存在", e.getMessage());
		assertNull(serviceQueryService.get("sv2"));

		List<ServicePo> found = JacksonUtil.getDTOList(serviceQueryService.query(new QueryFilter(new Page(1, 5)).addParam("key", "svKey1")), ServicePo.class);
		assertEquals("sv1", found.get(0).getId());
		assertEquals(1, found.size());
		assertTrue(serviceQueryService.findAll().contains("\"svKey1\""));
	}

	@Test
	void deleteUnlessTargetedByEvent() {
		serviceService.save(j("{'id':'sd1','key':'sdKey1','serviceParams':[{'name':'a','type':'fixed'}]}"));
		serviceService.save(j("{'id':'sd2','key':'sdKey2'}"));
		eventService.add("sd1", "sd2");
		// While an event links the two services, the whole batch is refused: sd2 stays and sd1
		// keeps its one parameter.
		BaseException e = assertThrows(BaseException.class, () -> serviceService.deleteByIds(new String[] { "sd1", "sd2" }));
		assertEquals("服务存在后置事件关联，请删除事件后再进行删除服务操作！", e.getMessage());
		assertNotNull(serviceQueryService.get("sd2"));
		assertEquals(1, serviceParamQueryDao.findByServiceId("sd1").size());

		// The event is found through sdKey1, the key of its source sd1; once it is gone, both
		// services and sd1's parameters are deleted.
		eventService.deleteByIds(new String[] { events("sdKey1").get(0).getId() });
		serviceService.deleteByIds(new String[] { "sd1", "sd2" });
		assertNull(serviceQueryService.get("sd1"));
		assertNull(serviceQueryService.get("sd2"));
		assertTrue(serviceParamQueryDao.findByServiceId("sd1").isEmpty());
	}

	@Test
	void wsdlImportAndSoapCall() {
		String wsdl = WSDL.replace("ADDR", url("/serv/soap"));
		respond("/serv/wsdl", ex -> wsdl);
		// Replies with out=true only if the body carries the namespace, the operation name and the
		// text value hi. It also echoes the SOAPAction and Content-Type headers so the test can
		// check them.
		respond("/serv/soap", ex -> {
			String body = body(ex);
			boolean ok = body.contains("urn:ws") && body.contains("wsEcho") && body.contains("<text>hi</text>");
			return "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body><t:wsEchoResponse xmlns:t='urn:ws'><out>" + ok + "</out><action>"
					+ ex.getRequestHeaders().getFirst("SOAPAction") + " " + ex.getRequestHeaders().getFirst("Content-Type") + "</action></t:wsEchoResponse></s:Body></s:Envelope>";
		});
		// loadByWsdl parses the two operations without storing them, so the query by parent is
		// expected to give null.
		List<ServicePo> loaded = serviceQueryService.loadByWsdl("wsParent", "url", url("/serv/wsdl"));
		assertEquals(2, loaded.size());
		assertNull(serviceQueryService.query(new QueryFilter().addParam("parentId", "wsParent")));

		serviceService.addWsdl("wsParent", "xml", wsdl);
		Map<String, ServicePo> stored = JacksonUtil.getDTOList(serviceQueryService.query(new QueryFilter().addParam("parentId", "wsParent")), ServicePo.class)
				.stream().collect(Collectors.toMap(ServicePo::getKey, s -> ServicePo.fromJsonString(serviceQueryService.get(s.getId()))));
		ServicePo echo = stored.get("wsEcho");
		// Expected fields of the imported wsEcho: type webservice, the SOAP address, namespace
		// urn:ws, name and operation wsEcho, soapAction flag Y, method POST and ignoreException N.
		assertEquals("webservice " + url("/serv/soap") + " urn:ws wsEcho wsEcho Y POST N", String.join(" ", echo.getServiceType(), echo.getAddress(),
				echo.getNamespace(), echo.getName(), echo.getOperation(), echo.getSoapAction(), echo.getMethod(), echo.getIgnoreException()));
		assertEquals("text1 times2", params(echo.getServiceParams()));
		// Imported parameters are expected to be dynamic and not required; the call below passes
		// only text.
		assertEquals("dynamicN", echo.getServiceParams().get(0).getType() + echo.getServiceParams().get(0).getIsRequire());
		// wsPing, whose soapAction is empty, is expected to get the flag N and its single part
		// host as parameter 1.
		assertEquals("N host1", stored.get("wsPing").getSoapAction() + " " + params(stored.get("wsPing").getServiceParams()));

		Object result = serviceService.execute("wsEcho", Map.of("text", "hi"));
		assertEquals("true", JacksonUtil.getString((String) result, "out"));
		// The SOAPAction header is expected to be the quoted urn:ws/wsEcho, and the content type
		// text/xml in UTF-8.
		assertEquals("\"urn:ws/wsEcho\" text/xml; charset=UTF-8", JacksonUtil.getString((String) result, "action"));
	}

	@Test
	void executeRestfulAndRequest() {
		// Replies with the HTTP method and the parameters, taken from the query string for GET and
		// from the body otherwise, and sorted so their order in the request does not matter.
		respond("/serv/rest", ex -> ex.getRequestMethod() + " "
				+ Arrays.stream(("GET".equals(ex.getRequestMethod()) ? ex.getRequestURI().getRawQuery() : body(ex)).split("&")).sorted().collect(Collectors.joining("&")));
		// Declares three parameters: f is fixed with default x, d is dynamic and required, and s
		// is a script whose default 1+2 is evaluated. With input d=v1, the request is therefore
		// expected to carry d=v1&f=x&s=3.
		String params = ",'serviceParams':[{'name':'f','type':'fixed','isRequire':'Y','defaultValue':'x'},{'name':'d','type':'dynamic','isRequire':'Y'},"
				+ "{'name':'s','type':'script','isRequire':'N','defaultValue':'1+2'}]}";
		serviceService.save(j("{'key':'exGet','serviceType':'restful','method':'GET','ignoreException':'N','address':'" + url("/serv/rest") + "'" + params));
		serviceService.save(j("{'key':'exPost','serviceType':'restful','method':'POST','ignoreException':'N','address':'" + url("/serv/rest") + "'" + params));
		// A request service whose address is only a path is expected to reach the same local
		// handler as the full URLs above.
		serviceService.save(j("{'key':'exReq','serviceType':'request','method':'POST','ignoreException':'N','address':'/serv/rest'" + params));
		Map<String, Object> in = Map.of("d", "v1");
		assertEquals("GET d=v1&f=x&s=3", serviceService.execute("exGet", in));
		assertEquals("POST d=v1&f=x&s=3", serviceService.execute("exPost", in));
		assertEquals("POST d=v1&f=x&s=3", serviceService.execute("exReq", in));

		assertNull(serviceService.execute("noSuchKey", in));
		// Leaving out the required d fails, and the parameter message is carried as the cause of
		// the BaseException.
		BaseException e = assertThrows(BaseException.class, () -> serviceService.execute("exGet", new HashMap<>()));
		assertEquals("服务参数【d】值为空！", e.getCause().getMessage());

		// Nothing is expected to answer on port 1. With ignoreException N the failure is thrown
		// with the address in its message; with Y, execute gives null.
		String down = "http://127.0.0.1:1/down";
		serviceService.save(j("{'key':'exFailN','serviceType':'restful','method':'GET','ignoreException':'N','address':'" + down + "'}"));
		serviceService.save(j("{'key':'exFailY','serviceType':'restful','method':'GET','ignoreException':'Y','address':'" + down + "'}"));
		assertEquals("服务【" + down + "】调用异常", assertThrows(BaseException.class, () -> serviceService.execute("exFailN", in)).getMessage());
		assertNull(serviceService.execute("exFailY", in));
	}

	@Test
	void postEventSetUp() {
		serviceService.save(j("{'id':'ev0','key':'evSrc'}"));
		eventService.save(j("{'id':'ev1','sourceServiceId':'ev0','serviceId':'evA','ingoreException':'Y','isExecuteNext':'N','sn':1}"));
		assertEquals("evA", JacksonUtil.getString(eventQueryService.get("ev1"), "serviceId"));
		// Adds targets evB and evC from a comma list for source ev0; they are expected to follow
		// evA with sn 2 and 3.
		eventService.add("ev0", "evB,evC");
		List<PostpositionEventPo> events = events("evSrc");
		assertEquals("evA1 evB2 evC3", events.stream().map(p -> p.getServiceId() + p.getSn()).collect(Collectors.joining(" ")));

		// saveSort numbers the given event ids by their position, so the order evC, evB, ev1
		// becomes evC1 evB2 evA3.
		eventService.saveSort(new String[] { events.get(2).getId(), events.get(1).getId(), "ev1" });
		assertEquals("evC1 evB2 evA3", events("evSrc").stream().map(p -> p.getServiceId() + p.getSn()).collect(Collectors.joining(" ")));
		assertEquals(3, JacksonUtil.getDTOList(eventQueryService.query(new QueryFilter().addParam("sourceServiceId", "ev0")), PostpositionEventPo.class).size());
		assertTrue(eventQueryService.findAll().contains("\"ev1\""));

		eventService.deleteByIds(new String[] { "ev1" });
		assertNull(eventQueryService.get("ev1"));
		assertEquals(2, events("evSrc").size());
	}
}
