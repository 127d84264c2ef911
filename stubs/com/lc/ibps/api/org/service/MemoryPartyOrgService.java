// Stands in for the org module: an in-memory org tree and users' orgs, filled by the caller.
package com.lc.ibps.api.org.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import com.lc.ibps.base.core.util.JacksonUtil;

/**
 * 内存组织树。
 */
@Service
public class MemoryPartyOrgService implements IPartyOrgService {
	/** 组织ID -> {id, orgAlias, name} */
	private final Map<String, Map<String, String>> orgs = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
	/** 组织ID -> 上级组织ID */
	private final Map<String, String> parents = Collections.synchronizedMap(new HashMap<String, String>());
	private final Map<String, List<String>> userOrgs = Collections.synchronizedMap(new HashMap<String, List<String>>());

	public void addOrg(String id, String alias, String name, String parentId) {
		Map<String, String> org = new LinkedHashMap<String, String>();
		org.put("id", id);
		org.put("orgAlias", alias);
		org.put("name", name);
		orgs.put(id, org);
		parents.put(id, parentId);
	}

	public void addUserOrg(String userId, String orgId) {
		userOrgs.computeIfAbsent(userId, k -> new ArrayList<String>()).add(orgId);
	}

	@Override
	public String findByUserIdJson(String userId) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (String orgId : userOrgs.getOrDefault(userId, Collections.<String>emptyList())) {
			list.add(orgs.get(orgId));
		}
		return JacksonUtil.toJsonString(list);
	}

	@Override
	public String findParentsJson(String orgAlias) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		synchronized (orgs) {
			for (Map<String, String> org : orgs.values()) {
				if (org.get("orgAlias").equals(orgAlias)) {
					for (String id = parents.get(org.get("id")); orgs.containsKey(id); id = parents.get(id)) {
						list.add(orgs.get(id));
					}
				}
			}
		}
		return JacksonUtil.toJsonString(list);
	}

	/** 组织由根到自身的名称，以 / 连接 */
	public String getPathName(String orgId) {
		String path = null;
		for (String id = orgId; orgs.containsKey(id); id = parents.get(id)) {
			path = path == null ? orgs.get(id).get("name") : orgs.get(id).get("name") + "/" + path;
		}
		return path;
	}
}
