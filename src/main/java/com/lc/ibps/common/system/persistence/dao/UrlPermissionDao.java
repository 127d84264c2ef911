package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;

/**
 * URL权限资源定义 写DAO。
 */
public interface UrlPermissionDao extends IDao<String, UrlPermissionPo> {
}
