/*
 * Prototype-scoped domain model for maintained scripts that pulls its DAOs from the application
 * context at init. Before a save, it decides between insert and update by checking whether the id
 * already exists in the database.
 */
package com.lc.ibps.common.script.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.script.persistence.dao.ScriptInfoDao;
import com.lc.ibps.common.script.persistence.dao.ScriptInfoQueryDao;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 脚本维护 领域模型
 *
 */
@Service
@Scope("prototype")
public class ScriptInfo extends AbstractDomain<String, ScriptInfoPo> {
	private ScriptInfoDao scriptInfoDao=null;
	
	private ScriptInfoQueryDao scriptInfoQueryDao=null;
	
	@Override
	protected void init() {
		// The DAOs are looked up rather than injected, so the application context must be ready
		// before init runs.
		scriptInfoDao=AppUtil.getBean(ScriptInfoDao.class);
		scriptInfoQueryDao=AppUtil.getBean(ScriptInfoQueryDao.class);
		setDao(scriptInfoDao);
	}
	
	
	@Override
	protected void onSave() {
		//仅在执行更新时，或新增，且主键存在时判断；
		if(BeanUtils.isNotEmpty(this.getId()) ){
			//当主键存在时，查询数据库，如不存在，则视为新增。
			this.setNewFlag(BeanUtils.isEmpty(  scriptInfoQueryDao.get(this.getId()) ));
		}
	}
	
}
