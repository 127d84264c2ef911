/*
 * Seeds desktop column templates from a desktop.xml descriptor and one .ftl file per column, and
 * switches stored columns on or off. initDesktopColumn decides whether to seed. A forced run
 * deletes each stored column whose alias appears in the descriptor and then reinserts all of them,
 * while a normal run seeds only when the table is empty. initTemplate and getSysList each resolve
 * the template directory and read the descriptor, and initTemplate builds one persisted row per
 * entry.
 */
package com.lc.ibps.common.desktop.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.FileUtil;
import com.lc.ibps.base.core.util.JAXBUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.desktop.entity.DesktopColumns;
import com.lc.ibps.common.desktop.entity.ObjectFactory;
import com.lc.ibps.common.desktop.persistence.dao.DesktopColumnDao;
import com.lc.ibps.common.desktop.persistence.dao.DesktopColumnQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.util.DesktopUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 栏目模板 领域模型对象
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Transactional 
@Scope("prototype")
public class DesktopColumn extends AbstractDomain<String, DesktopColumnPo> {
	
	@Resource
	private DesktopColumnDao desktopColumnDao;
	@Resource
	private DesktopColumnQueryDao desktopColumnQueryDao;

	// Points the inherited domain operations, such as the update in setEnable, at this DAO.
	protected void init() {
		this.setDao(desktopColumnDao);
	}

	public void initDesktopColumn(boolean isForced) throws Exception {
		// 如果是强制更新程序中，同步更新栏目模板
		if (isForced) {
			/* 清除系统模版 */
			List<com.lc.ibps.common.desktop.entity.DesktopColumn> list = getSysList();
			// Only aliases listed in desktop.xml are removed, and stored columns with other
			// aliases stay.
			for (int i = 0; i < list.size(); i++) {
				com.lc.ibps.common.desktop.entity.DesktopColumn desktopColumn = list.get(i);
				DesktopColumnPo sysDesktopColumn = new DesktopColumnPo();
				/* 拷贝非空属性到k实体类 */
				BeanUtils.copyNotNullProperties(sysDesktopColumn, desktopColumn);
				/* 删除已经存在的模版 */
				String alias = sysDesktopColumn.getAlias();
				DesktopColumnPo po = desktopColumnQueryDao.getByAlias(alias);
				if (BeanUtils.isNotEmpty(po)) {
					desktopColumnDao.delete(po.getId());
				}
			}
			initTemplate(AppUtil.getSysTenantId());
		} else {
			// Counts every stored column, so a single existing row of any alias skips seeding
			// entirely.
			int count = desktopColumnQueryDao.getCounts();
			/* 栏目模板不为空则退出 */
			if (count > 0) {
				return;
			}
			initTemplate(AppUtil.getSysTenantId());
		}

	}

	/**
	 * 初始化桌面模板，将系统内置的模版填充到系统中来
	 * 
	 * @param tenantId
	 *            租户id
	 * @throws Exception
	 */
	public void initTemplate(String tenantId) throws Exception {
		/* 获取桌面栏目模板目录 */
		String templatePath = DesktopUtil.getDesktopTemplatePath();
		List<com.lc.ibps.common.desktop.entity.DesktopColumn> list = getSysList();
		for (int i = 0; i < list.size(); i++) {
			com.lc.ibps.common.desktop.entity.DesktopColumn desktopColumn = list.get(i);
			DesktopColumnPo sysDesktopColumn = new DesktopColumnPo();
			/* 拷贝非空属性到k实体类 */
			BeanUtils.copyNotNullProperties(sysDesktopColumn, desktopColumn);
			/* 获取模板路径 */
			String fileName = sysDesktopColumn.getAlias() + ".ftl";
			/* 读取模板信息并设置 */
			String templateHtml = FileUtil.readFile(templatePath + "templates" + File.separator + fileName);
			sysDesktopColumn.setTemplateHtml(templateHtml);
			/* 所属租户ID */
			sysDesktopColumn.setTenantId(tenantId);
			/* 启用 */
			sysDesktopColumn.setIsEnabled("Y");
			desktopColumnDao.create(sysDesktopColumn);
		}
	}

	/**
	 * 获取系统i的桌面模板列表
	 * 
	 * @return
	 * @throws Exception
	 */
	private List<com.lc.ibps.common.desktop.entity.DesktopColumn> getSysList() throws Exception {
		/* 获取桌面栏目模板目录 */
		String templatePath = DesktopUtil.getDesktopTemplatePath();
		String path = templatePath + "desktop.xml";
		/* 获取文件输入流 */
		try (InputStream is = new BufferedInputStream(new FileInputStream(path))) {
			// The entries are the JAXB entity class that shares this class's simple name, hence
			// the fully qualified type; the try block closes the stream even if unmarshalling
			// fails.
			DesktopColumns desktopColumns = (DesktopColumns) JAXBUtil.unmarshall(is, ObjectFactory.class);
			return desktopColumns.getDesktopColumn();
		}
	}
	/**
	 * 设置模板有效或者失效
	 * @param id
	 * @param isEnabled
	 */
	public void setEnable(String id,String isEnabled){
		// The id must match a stored row, since the loaded object is used without a null check.
		DesktopColumnPo po = desktopColumnQueryDao.get(id);
		po.setIsEnabled(isEnabled);
		// Setting it as this domain's data lets the inherited update persist the change through
		// the DAO set in init.
		this.setData(po);
		this.update();
	}

}
