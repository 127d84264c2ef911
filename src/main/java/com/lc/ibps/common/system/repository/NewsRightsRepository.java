package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.NewsRights;
import com.lc.ibps.common.system.persistence.entity.NewsRightsPo;

import java.util.List;

/**
 * 新闻公告-部门关系表 处理类接口
 */
public interface NewsRightsRepository extends IRepository<String, NewsRightsPo, NewsRights> {

    /**
     * 通过部门id获取
     * @param deptId
     * @return
     */
    List<NewsRightsPo> findByDeptId(String deptId);

    /**
     * 通过部门id获取新闻id加单引号拼接字符串
     * @param orgId
     * @return
     */
    String getNewsIdStr(String orgId);

    /**
     * 通过部门id获取新闻id List
     * @param orgId
     * @return
     */
    List<String> getNewsIdList(String orgId);
}
