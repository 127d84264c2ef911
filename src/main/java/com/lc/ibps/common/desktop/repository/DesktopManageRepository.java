/*
 * Repository contract for PC home page layout records, extending the generic String-keyed
 * IRepository with lookups for default, user-specific and id-based layouts.
 */
package com.lc.ibps.common.desktop.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.desktop.domain.DesktopManage;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;

import java.util.List;

/**
 * 
 * <pre> 
 * 描述：pc端首页管理 处理实体
 * </pre>
 */
public interface DesktopManageRepository extends IRepository<String, DesktopManagePo, DesktopManage> {

	String getDefaultManagerLayout();
	
	String getHasRightsLayout(String userId);
	
	String getDefaultDesignHtml();
	
	DesktopManagePo getLayout(String id, List<DesktopColumnPo> columnList);

	/**
	 * Pairs a generic QueryFilter with a user id, so the listed layouts can depend on the given
	 * user.
	 */
	List<DesktopManagePo> queryList(QueryFilter queryFilter, String userId);
}
