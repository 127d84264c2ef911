package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

/**
 * 客户端IP地址 查询DAO。
 */
public interface AcceptIpQueryDao extends IQueryDao<String, AcceptIpPo> {
}
