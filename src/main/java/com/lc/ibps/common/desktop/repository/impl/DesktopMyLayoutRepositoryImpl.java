/*
 * Resolves the desktop layout a user sees for a system alias by trying several sources in turn.
 * getMyDesktop first reads the user's own saved row through the query DAO. If there is none, it
 * asks the desktop-manage repository for a layout the user has rights to, then for the default
 * managed layout. As a last resort it reads a template file from disk. getLayout returns the saved
 * row with its design HTML rewritten by the column repository, or an unsaved object that holds
 * only the default design HTML. The three collaborators are field-injected, and getQueryDao hands
 * the query DAO to the base repository.
 */
package com.lc.ibps.common.desktop.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.FileUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.desktop.domain.DesktopMyLayout;
import com.lc.ibps.common.desktop.persistence.dao.DesktopMyLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;
import com.lc.ibps.common.desktop.repository.DesktopColumnRepository;
import com.lc.ibps.common.desktop.repository.DesktopManageRepository;
import com.lc.ibps.common.desktop.repository.DesktopMyLayoutRepository;
import com.lc.ibps.common.desktop.util.DesktopUtil;

import java.io.File;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：个人桌面设计信息 处理实现类
 * </pre>
 */
@Service
public class DesktopMyLayoutRepositoryImpl extends AbstractRepository<String,DesktopMyLayoutPo,DesktopMyLayout> implements DesktopMyLayoutRepository{
	
	@Resource
	private DesktopMyLayoutQueryDao desktopMyLayoutQueryDao;
	@Resource
	private DesktopManageRepository desktopManageRepository;
	@Resource
	private DesktopColumnRepository desktopColumnRepository;
	
	
	
	@Override
	public DesktopMyLayout newInstance() {
		DesktopMyLayoutPo desktopMyLayoutPo = new DesktopMyLayoutPo();
		// The domain object is fetched from the application context instead of being constructed,
		// then given a fresh empty po as its data.
		DesktopMyLayout desktopMyLayout = AppUtil.getBean(DesktopMyLayout.class);
		desktopMyLayout.setData(desktopMyLayoutPo); 
		return desktopMyLayout;
	}
	
	@Override
	public DesktopMyLayout newInstance(DesktopMyLayoutPo po) {
		DesktopMyLayout desktopMyLayout = AppUtil.getBean(DesktopMyLayout.class);
		desktopMyLayout.setData(po); 
		return desktopMyLayout;
	}
	
	@Override
	protected IQueryDao<String, DesktopMyLayoutPo> getQueryDao() {
		return desktopMyLayoutQueryDao;
	}

	/**
	 * Each source is consulted only when the previous one gave back an empty result, so a saved
	 * personal row always wins over shared layouts.
	 */
	@Override
	public String getMyDesktop(String systemAlias,String userId) {
		// 尝试从我的桌面获取
		DesktopMyLayoutPo desktopMyLayout = this.desktopMyLayoutQueryDao.getBySysAliasUserId(systemAlias, userId);
		if(BeanUtils.isNotEmpty(desktopMyLayout)) return desktopMyLayout.getTemplateHtml();
		// 尝试从其他桌面中获取
		String html=this.desktopManageRepository.getHasRightsLayout(userId);
		if(BeanUtils.isNotEmpty(html)) return html; 
		// 尝试从默认桌面中获取
		html=this.desktopManageRepository.getDefaultManagerLayout();
		// When the default managed layout is also empty, control falls through to the bundled
		// template file.
		if(BeanUtils.isNotEmpty(html)) return html; 
		// 如果都没有获取到,使用固定模板
		if(BeanUtils.isEmpty(html)) html=this.defaultDesktopLayout();//如果都没有数据,获取默认桌面管理为空 那么设置一个默认桌面
		return html;
	}

	/**
	 * 获取默认桌面
	 * @return
	 */
	private  String defaultDesktopLayout() {
		// The path is the configured desktop template directory plus
		// templates/defaultDeskTopPages.ftl, joined with the platform file separator.
		return FileUtil.readFile(DesktopUtil.getDesktopTemplatePath() + "templates" + File.separator + "defaultDeskTopPages.ftl");
	}

	/**
	 * columnList is used only when a saved row exists. Its design HTML is replaced in place by the
	 * parsed result, so the returned po differs from what is stored.
	 */
	@Override
	public DesktopMyLayoutPo getLayout(String systemAlias,String userId,List<DesktopColumnPo> columnList) {
		DesktopMyLayoutPo desktopMyLayout = this.desktopMyLayoutQueryDao.getBySysAliasUserId(systemAlias, userId);
		if(BeanUtils.isEmpty(desktopMyLayout)) return getDefaultDesktopMyLayout();
		desktopMyLayout.setDesignHtml(this.desktopColumnRepository.parserDesignHtml(desktopMyLayout.getDesignHtml(),columnList));
		return desktopMyLayout;
	}
	
	/**
	 * The returned object has no id, user or alias set, and its design HTML is not passed through
	 * the column parser.
	 */
	private DesktopMyLayoutPo getDefaultDesktopMyLayout(){
		DesktopMyLayoutPo desktopMyLayout=new DesktopMyLayoutPo();
		desktopMyLayout.setDesignHtml(this.desktopManageRepository.getDefaultDesignHtml());
		return desktopMyLayout;
	}

	/**
	 * Returns the stored row unchanged, which may be empty when the user has no saved layout,
	 * unlike getLayout, which substitutes a default.
	 */
	@Override
	public DesktopMyLayoutPo getMyLayout(String systemAlias, String userId) {
		return desktopMyLayoutQueryDao.getBySysAliasUserId(systemAlias, userId);
	}
	
}
