package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.AcceptIp;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

/**
 * 客户端IP地址 处理类接口
 */
public interface AcceptIpRepository extends IRepository<String, AcceptIpPo, AcceptIp> {

}
