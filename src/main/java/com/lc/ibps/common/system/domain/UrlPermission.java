/*
 * Prototype-scoped, transactional domain object for URL permission records. Its init hook looks up
 * the UrlPermissionDao bean from the application context and hands it to the inherited base class
 * as its DAO.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.persistence.dao.UrlPermissionDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * URL权限资源定义 领域对象。
 */
@Service
@Transactional
@Scope("prototype")
public class UrlPermission extends AbstractDomain<String, UrlPermissionPo> {
	private UrlPermissionDao urlPermissionDao = null;

	@Override
	protected void init() {
		this.urlPermissionDao = AppUtil.getBean(UrlPermissionDao.class);
		// The same DAO instance is kept in the field and passed to setDao.
		this.setDao(urlPermissionDao);
	}
}
