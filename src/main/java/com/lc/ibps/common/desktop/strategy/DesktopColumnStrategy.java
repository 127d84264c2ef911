package com.lc.ibps.common.desktop.strategy;

import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;

import java.util.Map;

/**
 * 获取数据Strategy
 */
public interface DesktopColumnStrategy {

	/**
	 * 获取接口请求数据的具体方法
	 * @param desktopColumn
	 * @param params
	 * @return
	 */
	Object getData(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception;

}
