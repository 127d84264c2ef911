package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

import java.util.List;

/**
 * 新闻公告-部门关系 查询DAO。
 */
public interface NewsRightsQueryDao extends IQueryDao<String, NewsRightsPo> {
	/**
	 * 通过部门id获取
	 * 
	 * @param deptId
	 * @return
	 */
	List<NewsRightsPo> findByDeptId(String deptId);
}
