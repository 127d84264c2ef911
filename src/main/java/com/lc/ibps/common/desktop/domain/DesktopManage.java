/*
 * Domain object for organization desktop management records, keyed by String ids and typed to
 * DesktopManagePo. Spring injects both DAOs through @Resource. Prototype scope gives each lookup a
 * fresh instance, so its state is not shared.
 */
package com.lc.ibps.common.desktop.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.desktop.persistence.dao.DesktopManageDao;
import com.lc.ibps.common.desktop.persistence.dao.DesktopManageQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组织桌面管理 领域模型对象
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Transactional 
@Scope("prototype")
public class DesktopManage extends AbstractDomain<String, DesktopManagePo> {
	
	@Resource
	private DesktopManageDao desktopManageDao;
	@Resource
	private DesktopManageQueryDao desktopManageQueryDao;

	// Hands the injected manage DAO to the base through setDao, so it must run after injection,
	// once the field is set.
	protected void init() {
		this.setDao(desktopManageDao);
	}
}
