// Replaces the platform's JAXB helper (base.core).
package com.lc.ibps.base.core.util;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * XML 转对象。
 */
public class JAXBUtil {
	/** 以 ObjectFactory 所在包的JAXB上下文解析 */
	public static Object unmarshall(InputStream is, Class<?> objectFactory) throws JAXBException {
		return JAXBContext.newInstance(objectFactory.getPackage().getName(), objectFactory.getClassLoader()).createUnmarshaller().unmarshal(is);
	}
}
