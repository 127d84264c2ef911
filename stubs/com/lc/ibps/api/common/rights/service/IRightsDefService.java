// Replaces the common API's rights definition service contract (api.common).
package com.lc.ibps.api.common.rights.service;

/**
 * 权限定义服务。
 */
public interface IRightsDefService {
	/** 用户有权的实体ID的SQL片段，用于 ID_ IN (...) */
	String buildSqls(String rightsKey, String userId);
}
