/*
 * Supplies DesktopLayout domain objects to the generic repository. newInstance takes a
 * DesktopLayout from the application context and attaches either a new, empty DesktopLayoutPo or
 * the given one. getQueryDao hands the layout query DAO to the inherited read operations, and no
 * layout-specific queries are added.
 */
package com.lc.ibps.common.desktop.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.desktop.domain.DesktopLayout;
import com.lc.ibps.common.desktop.persistence.dao.DesktopLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;
import com.lc.ibps.common.desktop.repository.DesktopLayoutRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre> 
 * 描述：pc端布局 处理实体
 * </pre>
 */
@Service
public class DesktopLayoutRepositoryImpl extends AbstractRepository<String, DesktopLayoutPo, DesktopLayout> implements DesktopLayoutRepository {
	/**
	 * Backs every read inherited from AbstractRepository.
	 */
	@Resource
	private DesktopLayoutQueryDao desktopLayoutQueryDao;
	
	@Override
	public DesktopLayout newInstance() {
		DesktopLayoutPo desktopLayoutPo = new DesktopLayoutPo();
		DesktopLayout desktopLayout = AppUtil.getBean(DesktopLayout.class);
		desktopLayout.setData(desktopLayoutPo);
		return desktopLayout;
	}

	@Override
	public DesktopLayout newInstance(DesktopLayoutPo po) {
		DesktopLayout desktopLayout = AppUtil.getBean(DesktopLayout.class);
		desktopLayout.setData(po);
		return desktopLayout;
	}

	@Override
	protected IQueryDao<String, DesktopLayoutPo> getQueryDao() {
		return desktopLayoutQueryDao;
	}
}
