/*
 * Spring service implementing the CommonScript repository. Both newInstance methods obtain a
 * CommonScript bean from the application context and attach persistence data to it. getQueryDao
 * hands the injected CommonScriptQueryDao to the AbstractRepository base class, and
 * queryScriptTree calls that same DAO directly.
 */
package com.lc.ibps.common.script.repository.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.script.domain.CommonScript;
import com.lc.ibps.common.script.persistence.dao.CommonScriptQueryDao;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;
import com.lc.ibps.common.script.repository.CommonScriptRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CommonScriptRepositoryImpl extends AbstractRepository<String, CommonScriptPo,CommonScript> implements CommonScriptRepository {
	@Resource
	private CommonScriptQueryDao commonScriptQueryDao;
	
	@Override
	public CommonScript newInstance() {
		// A fresh, empty persistence object gives the new domain object data for the caller to
		// fill in.
		CommonScriptPo commonScriptPo = new CommonScriptPo();
		// The domain object is taken from the container rather than constructed, so its data has
		// to be set after retrieval.
		CommonScript commonScript = AppUtil.getBean(CommonScript.class);
		commonScript.setData(commonScriptPo);
		return commonScript;
	}	
	
	@Override
	public CommonScript newInstance(CommonScriptPo po) {
		CommonScript commonScript = AppUtil.getBean(CommonScript.class);
		commonScript.setData(po);
		return commonScript;
	}	
	

	@Override
	public List<CommonScriptVo> queryScriptTree(QueryFilter filter) {
		// Only the filter's parameter map is passed on, so other filter settings do not reach the
		// tree query. A null filter fails here with a NullPointerException.
		return commonScriptQueryDao.queryScriptTree(filter.getParams());
	}

	@Override
	protected IQueryDao<String, CommonScriptPo> getQueryDao() {
		// Supplies the injected query DAO to the AbstractRepository base class.
		return this.commonScriptQueryDao;
	}

}
