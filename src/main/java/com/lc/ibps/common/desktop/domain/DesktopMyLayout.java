/*
 * Saves the current user's desktop layout for a system alias, creating a row the first time and
 * updating that row afterwards.
 */
package com.lc.ibps.common.desktop.domain;

import com.lc.ibps.api.base.context.CurrentContext;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.desktop.persistence.dao.DesktopMyLayoutDao;
import com.lc.ibps.common.desktop.persistence.dao.DesktopMyLayoutQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 我的桌面管理 领域模型对象
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Transactional 
@Scope("prototype")
public class DesktopMyLayout extends AbstractDomain<String, DesktopMyLayoutPo> {
	@Resource
	private DesktopMyLayoutDao desktopMyLayoutDao;
	@Resource
	private DesktopMyLayoutQueryDao desktopMyLayoutQueryDao;
	@Resource
	private CurrentContext currentContext;
	
	protected void init() {
		this.setDao(desktopMyLayoutDao);
	}
	
	// Works as an upsert keyed on the system alias from the data and the id of the current user,
	// not on the data's own id; only the design and template HTML are copied, so other fields on
	// the data are ignored.
	@Override
	public void save(){
		// 模板html
		String html = getData().getTemplateHtml();
		String designHtml = getData().getDesignHtml();
		String sysAlias = getData().getSysAlias();
		String userId = currentContext.getCurrentUserId();
		// 是否已经布局过
		DesktopMyLayoutPo desktopMyLayout = desktopMyLayoutQueryDao.getBySysAliasUserId(sysAlias, userId);
		// 不存在，新建
		if(BeanUtils.isEmpty(desktopMyLayout)){
			desktopMyLayout = new DesktopMyLayoutPo();
			desktopMyLayout.setDesignHtml(designHtml);
			desktopMyLayout.setTemplateHtml(html);
			// A new id is generated here rather than taken from the incoming data.
			desktopMyLayout.setId(UniqueIdUtil.getId());
			desktopMyLayout.setUserId(userId);
			desktopMyLayout.setSysAlias(sysAlias);
			desktopMyLayoutDao.create(desktopMyLayout);
		}
		// 已经存在，更新
		else{
			// The existing row keeps its id, user and alias, and only the two HTML fields change.
			desktopMyLayout.setDesignHtml(designHtml);
			desktopMyLayout.setTemplateHtml(html);
			desktopMyLayoutDao.update(desktopMyLayout);
		}
	}
}
