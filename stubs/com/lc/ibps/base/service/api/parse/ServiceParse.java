// Replaces the platform's WSDL parser (base.service.api.parse), over wsdl4j.
package com.lc.ibps.base.service.api.parse;

import com.lc.ibps.base.core.exception.BaseException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.springframework.stereotype.Component;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * WSDL 解析：每个操作一项（name、namespace、address、soapAction（Y/N）、params：输入参数名）。
 */
@Component
public class ServiceParse {
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * @param type url：target 为WSDL地址；xml：target 为WSDL文本
	 */
	public List<Map<String, Object>> parse(String type, String target) {
		Definition def;
		try {
			WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
			reader.setFeature("javax.wsdl.verbose", false);
			def = "xml".equalsIgnoreCase(type) ? reader.readWSDL(null, new InputSource(new StringReader(target))) : reader.readWSDL(target);
		} catch (WSDLException e) {
			throw new BaseException("WSDL解析失败", e);
		}
		List<Element> schemas = new ArrayList<Element>();
		if (def.getTypes() != null) {
			for (Object ext : def.getTypes().getExtensibilityElements()) {
				if (ext instanceof Schema) {
					schemas.add(((Schema) ext).getElement());
				}
			}
		}
		List<Map<String, Object>> operations = new ArrayList<Map<String, Object>>();
		for (Object service : def.getAllServices().values()) {
			for (Object p : ((javax.wsdl.Service) service).getPorts().values()) {
				Port port = (Port) p;
				String address = null;
				for (Object ext : port.getExtensibilityElements()) {
					if (ext instanceof SOAPAddress) {
						address = ((SOAPAddress) ext).getLocationURI();
					}
				}
				if (address == null) {
					continue;
				}
				for (Object o : port.getBinding().getBindingOperations()) {
					BindingOperation bo = (BindingOperation) o;
					String soapAction = "N";
					for (Object ext : bo.getExtensibilityElements()) {
						if (ext instanceof SOAPOperation && ((SOAPOperation) ext).getSoapActionURI() != null && !((SOAPOperation) ext).getSoapActionURI().isEmpty()) {
							soapAction = "Y";
						}
					}
					Map<String, Object> operation = new LinkedHashMap<String, Object>();
					operation.put("name", bo.getName());
					operation.put("namespace", def.getTargetNamespace());
					operation.put("address", address);
					operation.put("soapAction", soapAction);
					operation.put("params", params(bo.getOperation(), schemas));
					operations.add(operation);
				}
				break;
			}
		}
		return operations;
	}

	/** 输入参数名：消息部件名，或部件元素的子元素名 */
	private List<String> params(Operation operation, List<Element> schemas) {
		List<String> names = new ArrayList<String>();
		if (operation == null || operation.getInput() == null || operation.getInput().getMessage() == null) {
			return names;
		}
		for (Object o : operation.getInput().getMessage().getOrderedParts(null)) {
			Part part = (Part) o;
			if (part.getElementName() == null) {
				names.add(part.getName());
				continue;
			}
			Element decl = find(schemas, "element", part.getElementName().getLocalPart());
			if (decl != null && decl.hasAttribute("type")) {
				String typeName = decl.getAttribute("type");
				decl = find(schemas, "complexType", typeName.substring(typeName.indexOf(':') + 1));
			}
			NodeList children = decl == null ? null : decl.getElementsByTagNameNS(XSD, "element");
			for (int i = 0; children != null && i < children.getLength(); i++) {
				String name = ((Element) children.item(i)).getAttribute("name");
				if (!name.isEmpty()) {
					names.add(name);
				}
			}
		}
		return names;
	}

	/** 模式顶层的命名声明 */
	private Element find(List<Element> schemas, String kind, String name) {
		for (Element schema : schemas) {
			NodeList list = schema.getElementsByTagNameNS(XSD, kind);
			for (int i = 0; i < list.getLength(); i++) {
				Element e = (Element) list.item(i);
				if (e.getParentNode() == schema && name.equals(e.getAttribute("name"))) {
					return e;
				}
			}
		}
		return null;
	}
}
