/*
 * Declares desktop lookups keyed by a system alias and a user id, one of which also takes a column
 * list, on top of the generic repository operations for DesktopMyLayout entities.
 */
package com.lc.ibps.common.desktop.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.desktop.domain.DesktopMyLayout;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;

import java.util.List;

/**
 * 
 * <pre> 
 * 描述：pc端首页 处理实体
 * </pre>
 */
public interface DesktopMyLayoutRepository extends IRepository<String, DesktopMyLayoutPo, DesktopMyLayout> {

	String getMyDesktop(String systemAlias, String userId);

	DesktopMyLayoutPo getLayout(String systemAlias, String userId, List<DesktopColumnPo> columnList);

	DesktopMyLayoutPo getMyLayout(String systemAlias, String userId);
}
