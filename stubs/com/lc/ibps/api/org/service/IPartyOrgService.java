// Replaces the org module's organisation service contract (api.org).
package com.lc.ibps.api.org.service;

/**
 * 组织服务：结果为 {id, orgAlias, name} 的JSON数组。
 */
public interface IPartyOrgService {
	/** 用户所在的组织 */
	String findByUserIdJson(String userId);

	/** 组织的上级组织，由近及远 */
	String findParentsJson(String orgAlias);
}
