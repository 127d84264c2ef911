package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

/**
 * 客户端IP地址 写DAO。
 */
public interface AcceptIpDao extends IDao<String, AcceptIpPo> {
}
