/*
 * Domain object for desktop layout records, keyed by String ids and typed to DesktopLayoutPo.
 * Spring injects both DAOs through @Resource. Prototype scope gives each lookup a fresh instance,
 * so its state is not shared.
 */
package com.lc.ibps.common.desktop.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.desktop.persistence.dao.DesktopLayoutDao;
import com.lc.ibps.common.desktop.persistence.dao.DesktopLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 桌面布局 领域模型对象
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Transactional 
@Scope("prototype")
public class DesktopLayout extends AbstractDomain<String, DesktopLayoutPo> {
	
	@Resource
	private DesktopLayoutDao desktopLayoutDao;
	@Resource
	private DesktopLayoutQueryDao desktopLayoutQueryDao;

	// Hands the injected layout DAO to the base through setDao, so it must run after injection,
	// once the field is set.
	protected void init() {
		this.setDao(desktopLayoutDao);
	}
}
