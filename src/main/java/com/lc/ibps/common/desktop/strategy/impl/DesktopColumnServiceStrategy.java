/*
 * Column strategy that fills a desktop column by running a service. The column's dataFrom value
 * and the caller's params are passed to ServiceService.execute, and its result is returned
 * unchanged.
 */
package com.lc.ibps.common.desktop.strategy.impl;

import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.strategy.DesktopColumnStrategy;
import com.lc.ibps.common.serv.service.ServiceService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 服务的栏目策略，以栏目的数据来源为服务标识，执行服务获取数据
 */
@Service("desktopColumnServiceStrategy")
public class DesktopColumnServiceStrategy implements DesktopColumnStrategy {

	@Resource
	private ServiceService serviceService;

	@Override
	public Object getData(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		// Any exception from execute propagates to the caller unwrapped.
		return serviceService.execute(desktopColumn.getDataFrom(), params);
	}
}
