/*
 * Repository for ScriptInfo objects, registered as a Spring repository bean. newInstance gets a
 * ScriptInfo bean from the application context and attaches either a fresh ScriptInfoPo or one the
 * caller supplies. getQueryDao hands the injected ScriptInfoQueryDao to the base class.
 */
package com.lc.ibps.common.script.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.script.domain.ScriptInfo;
import com.lc.ibps.common.script.persistence.dao.ScriptInfoQueryDao;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;
import com.lc.ibps.common.script.repository.ScriptInfoRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ScriptInfoRepositoryImpl extends AbstractRepository<String, ScriptInfoPo,ScriptInfo> implements ScriptInfoRepository {
	@Resource
	private ScriptInfoQueryDao scriptInfoQueryDao;
	
	@Override
	public ScriptInfo newInstance() {
		ScriptInfoPo po = new ScriptInfoPo();
		// The domain object is fetched from the container instead of constructed, so the
		// persistence data must be set on it afterward.
		ScriptInfo scriptInfo = AppUtil.getBean(ScriptInfo.class);
		scriptInfo.setData(po);
		return scriptInfo;
	}	

	@Override
	public ScriptInfo newInstance(ScriptInfoPo po) {
		ScriptInfo scriptInfo = AppUtil.getBean(ScriptInfo.class);
		scriptInfo.setData(po);
		return scriptInfo;
	}

	@Override
	protected IQueryDao<String, ScriptInfoPo> getQueryDao() {
		return this.scriptInfoQueryDao;
	}

}
