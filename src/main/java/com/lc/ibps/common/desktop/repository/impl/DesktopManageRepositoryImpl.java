/*
 * Resolves which desktop layout a user sees and prepares layouts for display. A user's layout
 * comes from walking the user's organizations and their parents and taking the first layout found
 * for one of them with the Bool.TRUE flag. The default layout is found with the same flag and no
 * org list. getLayout fills a stored layout's design HTML with column templates through the column
 * repository, or falls back to a built-in one-column design. queryList applies the user's
 * management rights SQL.
 */
package com.lc.ibps.common.desktop.repository.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.rights.constants.RightsKey;
import com.lc.ibps.api.common.rights.service.IRightsDefService;
import com.lc.ibps.api.org.service.IPartyOrgService;
import com.lc.ibps.base.core.constants.Bool;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.desktop.domain.DesktopManage;
import com.lc.ibps.common.desktop.persistence.dao.DesktopManageQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;
import com.lc.ibps.common.desktop.repository.DesktopColumnRepository;
import com.lc.ibps.common.desktop.repository.DesktopManageRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre> 
 * 描述：pc端首页管理 处理实体
 * </pre>
 */
@Service
public class DesktopManageRepositoryImpl extends AbstractRepository<String, DesktopManagePo, DesktopManage> implements DesktopManageRepository {
	@Resource
	private DesktopManageQueryDao desktopManageQueryDao;
	@Resource
	private DesktopColumnRepository desktopColumnRepository;
	@Resource
	private IRightsDefService rightsDefService;
	
	@Override
	public DesktopManage newInstance() {
		DesktopManagePo desktopManagePo = new DesktopManagePo();
		DesktopManage desktopManage = AppUtil.getBean(DesktopManage.class);
		desktopManage.setData(desktopManagePo);
		return desktopManage;
	}

	@Override
	public DesktopManage newInstance(DesktopManagePo po) {
		DesktopManage desktopManage = AppUtil.getBean(DesktopManage.class);
		desktopManage.setData(po);
		return desktopManage;
	}

	@Override
	protected IQueryDao<String, DesktopManagePo> getQueryDao() {
		return desktopManageQueryDao;
	}
	
	@Override
	public String getDefaultManagerLayout() {
		// Queries with no org list and the TRUE flag, and returns the first layout's template HTML
		// or null when there is none.
		List<DesktopManagePo> list = desktopManageQueryDao.getManageLayout(null, Bool.TRUE.value());
		if (BeanUtils.isNotEmpty(list)) {
			return list.get(0).getTemplateHtml();
		}
		
		return null;
	}

	@Override
	public String getHasRightsLayout(String userId) {
		//获取所在部门及其上级部门
		List<String> orgIds = getOrgSubByUserId(userId);
		// A user with no organizations gets null, not the default layout.
		if (BeanUtils.isEmpty(orgIds)) {
			return null;
		}
		
		//按部门依次查找布局，取第一个匹配的
		for (String orgId : orgIds) {
			// Each id is split on commas, so an id holding several comma-separated ids is looked
			// up as a set. The order comes from getOrgSubByUserId: an org's own layout wins over
			// its ancestors, but an earlier org's ancestors are checked before a later org.
			List<DesktopManagePo> list = desktopManageQueryDao.getManageLayout(Arrays.asList(orgId.split(",")), Bool.TRUE.value());
			if (BeanUtils.isNotEmpty(list)) {
				return list.get(0).getTemplateHtml();
			}
		}
		
		return null;
	}

	
	/**
	 * Builds the id list from the org service's JSON: for each of the user's orgs, its id followed
	 * by its parents' ids, looked up by orgAlias. A non-array user response gives an empty list,
	 * and a non-array parent response skips that org's parents. Duplicates are kept, so two orgs
	 * sharing a parent list it twice.
	 */
	private List<String> getOrgSubByUserId(String userId){
		IPartyOrgService orgService = AppUtil.getBean(IPartyOrgService.class);
		String data = orgService.findByUserIdJson(userId);
		if(JacksonUtil.isNotJsonArray(data)){
			return Collections.emptyList();
		}
		
		List<Map> orgs = JacksonUtil.getDTOList(data, Map.class);
		List<String> objIds = new ArrayList<String>();
		if(BeanUtils.isNotEmpty(orgs)){
			for (Map group : orgs) {
				objIds.add(group.get("id").toString());
				
				String pdata = orgService.findParentsJson(group.get("orgAlias").toString());
				if(JacksonUtil.isJsonArray(pdata)){
					List<Map> porgs = JacksonUtil.getDTOList(pdata, Map.class);
					for (Map g : porgs) {
						objIds.add(g.get("id").toString());
					}
				}
			}
		}
		return objIds;
	}
	
	@Override
	public String getDefaultDesignHtml() {
		// Markup for one row with a single 12-wide column. getDefaultLayout uses it when no stored
		// layout matches.
		String designHtml = "<div class=\"lyrow ui-draggable\" style=\"display: block;\"><a href=\"#close\" class=\"remove label label-danger\">"
				+ "<i class=\"glyphicon-remove glyphicon\"></i> 删除</a>"
				+ "<span class=\"drag label label-default\"><i class=\"glyphicon glyphglyphicon glyphicon-move\"></i> 拖动</span>"
			+ "<div class=\"preview\"><input type=\"text\" value=\"一列(12)\" readonly=\"readonly\" class=\"form-control\"></div>"
			+ "<div class=\"view\"><div class=\"row clearfix\"><div class=\"col-md-12 column ui-sortable\"></div></div></div></div>";
		return designHtml;
	}

	@Override
	public DesktopManagePo getLayout(String id, List<DesktopColumnPo> columnList) {
		// An unknown id yields a new default layout instead of null. Otherwise the returned
		// entity's design HTML has its template-alias placeholders replaced with column templates.
		DesktopManagePo desktopManage = desktopManageQueryDao.get(id);
		if (BeanUtils.isEmpty(desktopManage)) {
			return getDefaultLayout();
		} 
		desktopManage.setDesignHtml(desktopColumnRepository.parserDesignHtml(desktopManage.getDesignHtml(), columnList));
		
		return desktopManage;
	}

	@Override
	public List<DesktopManagePo> queryList(QueryFilter queryFilter, String userId) {
		String sql = rightsDefService.buildSqls(RightsKey.DESKTOP_MANAGE.getKey(), userId);
		Map<String, Object> params = new HashMap<String, Object>();
		// The rights SQL is put in before the filter parameters, so a filter parameter named
		// "__sql" would replace it.
		params.put("__sql", sql);
		params.putAll(queryFilter.getParams());
		
		return desktopManageQueryDao.queryList(params, queryFilter.getPage());
	}
	
	private DesktopManagePo getDefaultLayout() {
		// Carries the built-in design and isDef "Y".
		String designHtml = this.getDefaultDesignHtml();
		DesktopManagePo desktopManage = new DesktopManagePo();
		desktopManage.setDesignHtml(designHtml);
		desktopManage.setIsDef("Y");
		return desktopManage;
	}
	
}
