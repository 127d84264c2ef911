/*
 * Prototype-scoped domain object for accepted client IP rows. init fetches AcceptIpDao from the
 * container and registers it with the base class, which then does the persistence work.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.persistence.dao.AcceptIpDao;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户端IP地址 领域对象。
 */
@Service
@Transactional
@Scope("prototype")
public class AcceptIp extends AbstractDomain<String, AcceptIpPo> {
	/**
	 * The field stays null until init runs.
	 */
	private AcceptIpDao acceptIpDao = null;

	@Override
	protected void init() {
		this.acceptIpDao = AppUtil.getBean(AcceptIpDao.class);
		this.setDao(acceptIpDao);
	}
}
