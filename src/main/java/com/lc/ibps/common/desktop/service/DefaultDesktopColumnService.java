/*
 * Passes tenant template initialisation through to the injected desktop column domain object,
 * inside the transaction declared at class level.
 */
package com.lc.ibps.common.desktop.service;

import com.lc.ibps.api.common.desktop.service.IDesktopColumnService;
import com.lc.ibps.common.desktop.domain.DesktopColumn;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：栏目 服务处理对象接口实现类
 * </pre>
 */
@Transactional
public class DefaultDesktopColumnService implements IDesktopColumnService {
	
	@Resource
	private DesktopColumn desktopColumn;
	
	@Override
	public void initTemplate(String tenantId) throws Exception{
		// Any exception from the domain call reaches the caller unchanged.
		this.desktopColumn.initTemplate(tenantId);
	}
}
