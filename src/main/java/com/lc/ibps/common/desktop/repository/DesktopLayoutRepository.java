package com.lc.ibps.common.desktop.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.desktop.domain.DesktopLayout;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;

/**
 * 
 * <pre> 
 * 描述：pc端布局 处理实体
 * </pre>
 */
public interface DesktopLayoutRepository extends IRepository<String, DesktopLayoutPo, DesktopLayout> {
	
}
