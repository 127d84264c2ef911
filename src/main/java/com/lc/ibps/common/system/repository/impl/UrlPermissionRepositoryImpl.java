/*
 * Serves URL permission definitions: it wraps persistence objects into UrlPermission domain
 * objects and forwards the enable-status query straight to the injected query DAO.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.UrlPermission;
import com.lc.ibps.common.system.persistence.dao.UrlPermissionQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;
import com.lc.ibps.common.system.repository.UrlPermissionRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UrlPermissionRepositoryImpl extends AbstractRepository<String, UrlPermissionPo, UrlPermission>
		implements UrlPermissionRepository {
	@Resource
	private UrlPermissionQueryDao urlPermissionQueryDao;

	/**
	 * Creates a domain object, taken from AppUtil.getBean, that carries a new empty persistence
	 * object set through setData.
	 */
	@Override
	public UrlPermission newInstance() {
		UrlPermissionPo urlPermissionPo = new UrlPermissionPo();
		UrlPermission urlPermission = AppUtil.getBean(UrlPermission.class);
		urlPermission.setData(urlPermissionPo);
		return urlPermission;
	}

	@Override
	public UrlPermission newInstance(UrlPermissionPo po) {
		UrlPermission urlPermission = AppUtil.getBean(UrlPermission.class);
		urlPermission.setData(po);
		return urlPermission;
	}

	/**
	 * Exposes the injected DAO under its generic IQueryDao type, keyed by String ids.
	 */
	protected IQueryDao<String, UrlPermissionPo> getQueryDao() {
		return urlPermissionQueryDao;
	}

	/**
	 * No filtering happens here; the enable value is passed unchanged and the DAO's list is
	 * returned as is.
	 */
	@Override
	public List<UrlPermissionPo> getAllByEnable(String enable) {
		return urlPermissionQueryDao.getAllByEnable(enable);
	}
}
