/*
 * Repository for condition scripts that also inspects and calls Java methods for them.
 * getMethodsByClassName lists a class's public boolean methods so one can be picked, and
 * execMethod later calls a method named as bean.method through Spring's MethodInvoker. Stored
 * reads go through the injected ConditionScriptQueryDao that getQueryDao returns.
 */
package com.lc.ibps.common.script.repository.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.script.domain.ConditionScript;
import com.lc.ibps.common.script.persistence.dao.ConditionScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;
import com.lc.ibps.common.script.repository.ConditionScriptRepository;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;
import org.springframework.util.MethodInvoker;

@Service
public class ConditionScriptRepositoryImpl extends AbstractRepository<String, ConditionScriptPo,ConditionScript> implements ConditionScriptRepository {
	@Resource
	private ConditionScriptQueryDao conditionScriptQueryDao;
	
	@Override
	public ConditionScript newInstance() {
		return newInstance(new ConditionScriptPo());
	}	
	
	@Override
	public ConditionScript newInstance(ConditionScriptPo po) {
		// The domain object is taken from the container so that its own dependencies are injected,
		// and is then bound to the given po.
		ConditionScript conditionScript = AppUtil.getBean(ConditionScript.class);
		conditionScript.setData(po);
		return conditionScript;
	}

	/** 类中返回布尔值的公共方法：方法名、返回类型、参数类型，条件脚本所用方法标记为选中 */
	@Override
	public JSONArray getMethodsByClassName(String clazz, ConditionScriptPo conditionScript) throws Exception {
		JSONArray methods = new JSONArray();
		// getDeclaredMethods sees only methods declared in this class, not inherited ones, and
		// returns them in no fixed order. An unknown class name throws ClassNotFoundException to
		// the caller.
		for (Method method : Class.forName(clazz).getDeclaredMethods()) {
			Class<?> returnType = method.getReturnType();
			if (!Modifier.isPublic(method.getModifiers()) || (returnType != boolean.class && returnType != Boolean.class)) {
				continue;
			}
			JSONArray paraTypes = new JSONArray();
			for (Class<?> paraType : method.getParameterTypes()) {
				// getName gives the binary name, for example java.lang.String, or
				// [Ljava.lang.String; for a String array.
				paraTypes.add(paraType.getName());
			}
			JSONObject json = new JSONObject();
			json.put("methodName", method.getName());
			json.put("returnType", returnType.getName());
			json.put("paraTypes", paraTypes);
			// Every overload sharing the stored name is marked selected, and a null
			// conditionScript marks none.
			json.put("selected", conditionScript != null && method.getName().equals(conditionScript.getMethodName()));
			methods.add(json);
		}
		return methods;
	}

	/** 执行 bean.method 指定的方法，返回其布尔结果 */
	@Override
	public Boolean execMethod(String name, Object[] params) {
		// For "ruleService.isAdmin", dot is 11, which gives the bean "ruleService" and the method
		// "isAdmin".
		int dot = name.lastIndexOf('.');
		MethodInvoker invoker = new MethodInvoker();
		invoker.setTargetMethod(name.substring(dot + 1));
		invoker.setArguments(params);
		try {
			// For a name without a dot, this substring fails. That failure, a missing bean, a
			// missing method and a non-Boolean result each surface as a BaseException carrying the
			// full name.
			invoker.setTargetObject(AppUtil.getBean(name.substring(0, dot)));
			invoker.prepare();
			return (Boolean) invoker.invoke();
		} catch (Exception e) {
			throw new BaseException("执行方法失败：" + name, e);
		}
	}

	@Override
	protected IQueryDao<String, ConditionScriptPo> getQueryDao() {
		return this.conditionScriptQueryDao;
	}

}
