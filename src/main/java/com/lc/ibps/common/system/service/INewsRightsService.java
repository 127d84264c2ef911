package com.lc.ibps.common.system.service;

import java.util.List;

public interface INewsRightsService {
	
	/**
	 * 保存新闻权限
	 * @param deptIdStr
	 * @param newsId
	 */
	void saveNewsRights(String deptIdStr, String newsId);
	
	String getNewsIdStr(String orgId);
	
	/**
	 * 根据部门ID，返回新闻ID列表
	 * @param orgId
	 * @return
	 */
	List<String> getNewsIdList(String orgId);
	
}
