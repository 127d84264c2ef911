// Stands in for the rights module: grants given by the caller, answered as a quoted id list.
package com.lc.ibps.api.common.rights.service;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Service;

/**
 * 内存授权。
 */
@Service
public class MemoryRightsDefService implements IRightsDefService {
	/** {权限标识, 实体ID, 用户ID（null 为所有人）} */
	private final List<String[]> grants = new CopyOnWriteArrayList<String[]>();

	/** 授权：userId 为 null 时授予所有人 */
	public void grant(String rightsKey, String entityId, String userId) {
		grants.add(new String[] { rightsKey, entityId, userId });
	}

	@Override
	public String buildSqls(String rightsKey, String userId) {
		StringBuilder sql = new StringBuilder();
		for (String[] grant : grants) {
			if (grant[0].equals(rightsKey) && (grant[2] == null || Objects.equals(grant[2], userId))) {
				sql.append(sql.length() == 0 ? "" : ",").append('\'').append(grant[1].replace("'", "''")).append('\'');
			}
		}
		return sql.length() == 0 ? "NULL" : sql.toString();
	}
}
