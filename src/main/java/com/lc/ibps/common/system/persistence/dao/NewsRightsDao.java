package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

/**
 * 新闻公告-部门关系 写DAO。
 */
public interface NewsRightsDao extends IDao<String, NewsRightsPo> {
}
