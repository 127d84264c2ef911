/*
 * Prototype-scoped, transactional domain model for condition scripts; each instance binds the
 * injected write DAO as the target the base domain class persists through.
 */
package com.lc.ibps.common.script.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.script.persistence.dao.ConditionScriptDao;
import com.lc.ibps.common.script.persistence.dao.ConditionScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 条件脚本 领域模型
 *
 */
@Transactional
@Scope("prototype")
public class ConditionScript extends AbstractDomain<String, ConditionScriptPo> {
	@Resource
	private ConditionScriptDao conditionScriptDao;
	@Resource
	private ConditionScriptQueryDao conditionScriptQueryDao;
	
	// 请使用 @Resource 或 @Autowired 注入数据库操作对象, BO 对象需设置 Scope 为 prototype
	@Override
	protected void init() {
		// Without this call the base domain class has no DAO, and init reads the field, so
		// injection must be complete first.
		setDao(conditionScriptDao);
	}
}
