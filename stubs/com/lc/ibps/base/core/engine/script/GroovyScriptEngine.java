// Replaces the platform's Groovy script engine (base.core), over Groovy.
package com.lc.ibps.base.core.engine.script;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Groovy 脚本执行。
 */
@Component
public class GroovyScriptEngine {
	/** 执行脚本，结果转为文本 */
	public String executeString(String script, Map<String, Object> vars) {
		Binding binding = new Binding();
		if (vars != null) {
			vars.forEach(binding::setVariable);
		}
		Object result = new GroovyShell(binding).evaluate(script);
		return result == null ? null : result.toString();
	}
}
