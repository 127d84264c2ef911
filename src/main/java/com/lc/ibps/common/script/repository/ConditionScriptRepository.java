package com.lc.ibps.common.script.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.script.domain.ConditionScript;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;

import net.sf.json.JSONArray;

public interface ConditionScriptRepository extends IRepository<String, ConditionScriptPo,ConditionScript> {
	/**
	 * 获取指定java文件的所有方法
	 * @param clazz 类
	 * @param conditionScript 条件脚本
	 * @throws Exception
	 */
	public JSONArray getMethodsByClassName(String clazz, ConditionScriptPo conditionScript) throws Exception;
	/**
	 * 执行指定的方法.
	 * @param name
	 * @param params
	 */
	public Boolean execMethod(String name, Object[] params);
}
