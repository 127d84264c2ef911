package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.UrlRules;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;

import java.util.List;

/**
 * 
 * <pre> 
 * 描述：URL权限资源-规则定义 处理类接口
 * </pre>
 */
public interface UrlRulesRepository extends IRepository<String, UrlRulesPo, UrlRules> {

    /**
     *
     * <p>
     *     通过URL权限资源定义id找到对应的URL规则
     * </p>
     *
     * @param id 数据表主键
     *
     * @return List<UrlRulesPo>
     */
    List<UrlRulesPo> getByUrlPerId(String id);

    /**
     *
     * <p>
     *     通过已启用和URL权限资源定义id找到对应的URL规则
     * </p>
     *
     * @param enable 是否可用
     * @param permId url权限资源定义id
     *
     * @return List<UrlRulesPo>
     */
    List<UrlRulesPo> getAllByEnableAndPermId(String enable, String permId);

}
