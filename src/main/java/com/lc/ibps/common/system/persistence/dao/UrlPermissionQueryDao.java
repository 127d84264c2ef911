package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

import java.util.List;

/**
 * URL权限资源定义 查询DAO。
 */
public interface UrlPermissionQueryDao extends IQueryDao<String, UrlPermissionPo> {
	/**
	 * 通过是否可用查询
	 * 
	 * @param enable
	 * @return
	 */
	List<UrlPermissionPo> getAllByEnable(String enable);
}
