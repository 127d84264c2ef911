// Replaces the platform's FreeMarker engine (base.core), over FreeMarker.
package com.lc.ibps.base.core.engine.freemarker;

import java.io.StringWriter;

import org.springframework.stereotype.Component;

import freemarker.template.Configuration;
import freemarker.template.Template;

/**
 * FreeMarker 模板解析。
 */
@Component
public class FreemarkerEngine {
	private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_33);

	/** 以字符串模板与数据模型生成文本 */
	public String parseByStringTemplate(String template, Object model) throws Exception {
		StringWriter writer = new StringWriter();
		new Template("template", template, configuration).process(model, writer);
		return writer.toString();
	}
}
