package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.NewsPo;

import java.util.List;
import java.util.Map;

/**
 * 新闻公告 查询DAO。
 */
public interface NewsQueryDao extends IQueryDao<String, NewsPo> {
	/**
	 * 通过部门id获取
	 * 
	 * @param depId
	 * @return
	 */
	List<NewsPo> getListByOrg(String depId);

	/**
	 * 已发布且公开、或id在 newsIdStr（加单引号拼接的id）中的新闻，分页
	 * 
	 * @param groupMap
	 * @param page
	 * @return
	 */
	List<NewsPo> findByIdAndPublic(Map<String, String> groupMap, Page page);

	/**
	 * 不公开且不是该用户创建的新闻
	 * 
	 * @param currentUserId
	 * @return
	 */
	List<NewsPo> findNotPublicNewsOutOfUser(String currentUserId);
}
