/*
 * Prototype-scoped, transactional domain model for common scripts, so each instance gets its own
 * state and binds the injected write DAO for the base class to persist through.
 */
package com.lc.ibps.common.script.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.script.persistence.dao.CommonScriptDao;
import com.lc.ibps.common.script.persistence.dao.CommonScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 通用脚本 领域模型
 *
 */
@Transactional
@Scope("prototype")
public class CommonScript extends AbstractDomain<String, CommonScriptPo> {
	@Resource
	private CommonScriptDao commonScriptDao;
	@Resource
	private CommonScriptQueryDao commonScriptQueryDao;
	
	// 请使用 @Resource 或 @Autowired 注入数据库操作对象, BO 对象需设置 Scope 为 prototype
	@Override
	protected void init() {
		// The base domain class saves and deletes through this DAO, so init relies on field
		// injection having already happened.
		setDao(commonScriptDao);
	}
}
