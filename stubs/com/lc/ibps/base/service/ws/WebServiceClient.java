// Replaces the platform's SOAP web service client (base.service.ws), over Apache HttpClient and the JDK's DOM.
package com.lc.ibps.base.service.ws;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.service.api.model.InvokeCmd;
import com.lc.ibps.base.service.api.model.InvokeResult;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * SOAP 1.1 调用：操作元素在其命名空间内，每个JSON参数一个子元素；结果为应答操作元素的子元素（名称 -> 文本）的JSON。
 */
@Component
public class WebServiceClient {
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	public InvokeResult invoke(InvokeCmd cmd) {
		try {
			Document doc = builder().newDocument();
			Element envelope = doc.createElementNS(SOAP_NS, "soapenv:Envelope");
			Element body = doc.createElementNS(SOAP_NS, "soapenv:Body");
			Element operation = doc.createElementNS(cmd.getOperatorNamespace(), "ns:" + cmd.getOperatorName());
			doc.appendChild(envelope).appendChild(body).appendChild(operation);
			if (cmd.getJsonParam() != null) {
				JacksonUtil.getDTO(cmd.getJsonParam(), Map.class).forEach((name, value) -> {
					Element child = doc.createElement(String.valueOf(name));
					child.setTextContent(String.valueOf(value));
					operation.appendChild(child);
				});
			}
			StringWriter xml = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(xml));

			HttpPost post = new HttpPost(cmd.getAddress());
			post.setEntity(new StringEntity(xml.toString(), ContentType.create("text/xml", StandardCharsets.UTF_8)));
			if (cmd.isSoapAction()) {
				String ns = cmd.getOperatorNamespace();
				post.setHeader("SOAPAction", "\"" + ns + (ns.endsWith("/") ? "" : "/") + cmd.getOperatorName() + "\"");
			}
			try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(post)) {
				int status = response.getStatusLine().getStatusCode();
				String text = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
				return new InvokeResult(parseResponse(text, status >= 200 && status < 300));
			}
		} catch (BaseException e) {
			throw e;
		} catch (Exception e) {
			throw new BaseException("Web服务【" + cmd.getAddress() + "】调用失败", e);
		}
	}

	/** 应答：SOAP Fault 或失败状态抛出异常，否则为结果元素的JSON */
	private String parseResponse(String text, boolean ok) throws Exception {
		Document doc = builder().parse(new InputSource(new StringReader(text)));
		NodeList fault = doc.getElementsByTagNameNS(SOAP_NS, "Fault");
		if (fault.getLength() > 0) {
			NodeList reason = ((Element) fault.item(0)).getElementsByTagName("faultstring");
			throw new BaseException("SOAP Fault：" + (reason.getLength() > 0 ? reason.item(0).getTextContent() : ""));
		}
		NodeList body = doc.getElementsByTagNameNS(SOAP_NS, "Body");
		if (!ok || body.getLength() == 0) {
			throw new BaseException("Web服务应答无效：" + text);
		}
		Map<String, String> result = new LinkedHashMap<String, String>();
		Element response = firstElement(body.item(0).getFirstChild());
		for (Element e = response == null ? null : firstElement(response.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
			result.put(e.getLocalName(), e.getTextContent());
		}
		return JacksonUtil.toJsonString(result);
	}

	private static Element firstElement(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static DocumentBuilder builder() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder();
	}
}
