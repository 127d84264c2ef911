// Replaces the org module's party entity builder (org.party), reading the org stand-in.
package com.lc.ibps.org.party.builder;

import com.lc.ibps.api.org.service.MemoryPartyOrgService;
import com.lc.ibps.base.core.util.AppUtil;

/**
 * 组织实体构造。
 */
public class PartyEntityBuilder {
	/** 组织由根到自身的名称，以 / 连接 */
	public static String buildPathName(String groupId) {
		return AppUtil.getBean(MemoryPartyOrgService.class).getPathName(groupId);
	}
}
