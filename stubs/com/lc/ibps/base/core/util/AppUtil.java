// Replaces the platform's application context holder (base.core).
package com.lc.ibps.base.core.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有Spring上下文与应用设置。
 */
public class AppUtil implements ApplicationContextAware {
	private static ApplicationContext context;
	private static String baseUrl;
	private static String sysTenantId;
	private static String appid;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> clazz) {
		return context.getBean(clazz);
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		AppUtil.baseUrl = baseUrl;
	}

	public static String getSysTenantId() {
		return sysTenantId;
	}

	public void setSysTenantId(String sysTenantId) {
		AppUtil.sysTenantId = sysTenantId;
	}

	public static String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		AppUtil.appid = appid;
	}
}
