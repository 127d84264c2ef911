/*
 * Looks up the strategy for a data mode as a Spring bean, building the bean name from the mode's
 * key.
 */
package com.lc.ibps.common.desktop.strategy;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.desktop.constant.DataMode;

/**
 * 获取数据Strategy factory
 */
public class DesktopColumnStrategyFactory {

	public DesktopColumnStrategyFactory() {}
	
	/**
	 * 按数据模式获取对应的策略对象
	 * @param dataMode
	 * @return
	 */
	public static DesktopColumnStrategy get(DataMode dataMode){
		// For example, a key of query gives the bean name desktopColumnQueryStrategy; a null
		// dataMode throws NullPointerException.
		return (DesktopColumnStrategy)AppUtil.getBean("desktopColumn" + StringUtil.upperFirst(dataMode.getKey())	 + "Strategy");
	}
	
	
}
