/*
 * Integration tests for desktop layouts. manageLayouts covers choosing the default layout and the
 * organization-based layout, rights-filtered paging, group-name paths, and filling a design with
 * column templates. myDesktop covers how a user's desktop falls back from the template file to the
 * default layout, then the organization layout, then the user's own layout. layoutRecords covers
 * creating, querying and deleting layout records.
 */
package com.lc.ibps.common.desktop;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.context.CurrentContext;
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.rights.constants.RightsKey;
import com.lc.ibps.api.common.rights.service.MemoryRightsDefService;
import com.lc.ibps.api.org.service.MemoryPartyOrgService;
import com.lc.ibps.base.core.util.FileUtil;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.desktop.domain.DesktopLayout;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopLayoutPo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopManagePo;
import com.lc.ibps.common.desktop.persistence.entity.DesktopMyLayoutPo;
import com.lc.ibps.common.desktop.repository.DesktopLayoutRepository;
import com.lc.ibps.common.desktop.repository.DesktopManageRepository;
import com.lc.ibps.common.desktop.repository.DesktopMyLayoutRepository;
import com.lc.ibps.common.desktop.util.DesktopManageHelper;
import com.lc.ibps.common.desktop.util.DesktopUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 桌面布局：组织桌面、我的桌面、布局记录。
 */
public class DesktopLayoutTest extends BaseTest {
	private final String u = UniqueIdUtil.getId();
	/**
	 * The div with template-alias news is replaced by that column's template; 旧 is the text that
	 * must disappear.
	 */
	private final String design = "<div class=\"row\"><div class=\"col\"><div template-alias=\"news\">旧</div></div></div>";
	/**
	 * Used only to fill designs and never saved; alias news matches the design's template-alias.
	 */
	private final List<DesktopColumnPo> columns = Arrays.asList(column());

	@Resource
	private DesktopManageRepository manageRepo;
	@Resource
	private DesktopMyLayoutRepository myRepo;
	@Resource
	private DesktopLayoutRepository layoutRepo;
	@Resource
	private MemoryPartyOrgService orgs;
	@Resource
	private MemoryRightsDefService rights;
	@Resource
	private CurrentContext currentContext;
	@Resource
	private DataSource dataSource;

	private static DesktopColumnPo column() {
		DesktopColumnPo po = new DesktopColumnPo();
		po.setAlias("news");
		po.setTemplateHtml("<p>新闻栏目</p>");
		return po;
	}

	/**
	 * Saves a managed layout whose name and template carry the suffix, so results can be compared
	 * per test.
	 */
	private DesktopManagePo manage(String name, String groupId, String isDef) {
		DesktopManagePo po = new DesktopManagePo();
		po.setName(name + u);
		po.setGroupId(groupId);
		po.setIsDef(isDef);
		po.setTemplateHtml("html-" + name + u);
		po.setDesignHtml(design);
		manageRepo.newInstance(po).save();
		return po;
	}

	private void org(String id, String name, String parentId) {
		// Adds the org to the in-memory org service, suffixing both ids; a null parent makes it a
		// root.
		orgs.addOrg(id + u, "alias-" + id + u, name, parentId == null ? null : parentId + u);
	}

	@Test
	public void manageLayouts() {
		new JdbcTemplate(dataSource).update("DELETE FROM IBPS_DESKTOP_MANAGE");
		assertNull(manageRepo.getDefaultManagerLayout());
		manage("grouped", "g" + u, "Y");
		manage("plain", null, "N");
		manage("def", null, "Y");
		manage("def2", null, "Y");
		// Of the layouts marked Y, grouped has a group and is not taken as the default, and def is
		// returned rather than def2.
		assertEquals("html-def" + u, manageRepo.getDefaultManagerLayout());

		org("root", "总部", null);
		org("dept", "研发部", "root");
		org("team", "一组", "dept");
		orgs.addUserOrg("user" + u, "team" + u);
		manage("team", "team" + u, "N");
		manage("dept", "dept" + u, "Y");
		manage("root", "root" + u, "Y");
		// The user belongs to team, whose layout is not marked default; dept's default layout is
		// returned rather than root's. A user with no org gets null.
		assertEquals("html-dept" + u, manageRepo.getHasRightsLayout("user" + u));
		assertNull(manageRepo.getHasRightsLayout("nobody" + u));

		List<String> ids = manageRepo.findAll().stream().map(DesktopManagePo::getId).collect(Collectors.toList());
		for (String id : ids.subList(1, 4)) {
			rights.grant(RightsKey.DESKTOP_MANAGE.getKey(), id, "user" + u);
		}
		rights.grant(RightsKey.DESKTOP_COLUMN.getKey(), ids.get(0), "user" + u);
		List<DesktopManagePo> list = manageRepo.queryList(new QueryFilter(new Page(1, 10)), "user" + u);
		// The user holds manage rights on ids 1 to 3 and only a column right on id 0, so queryList
		// returns ids 1 to 3. Page 2 of size 1 is ids.get(2).
		assertEquals(ids.subList(1, 4), list.stream().map(DesktopManagePo::getId).collect(Collectors.toList()));
		assertEquals(ids.subList(2, 3), manageRepo.queryList(new QueryFilter(new Page(2, 1)), "user" + u).stream().map(DesktopManagePo::getId).collect(Collectors.toList()));
		assertEquals(1, manageRepo.queryList(new QueryFilter(new Page(1, 10)).addParam("name", "def2" + u), "user" + u).size());

		list = manageRepo.findAll();
		DesktopManageHelper.fillGroupName(list);
		// Group names are the org path from the root joined by /; layouts without a group keep
		// null.
		assertEquals(Arrays.asList(null, null, null, null, "总部/研发部/一组", "总部/研发部", "总部"),
				list.stream().map(DesktopManagePo::getGroupName).collect(Collectors.toList()));

		DesktopManagePo layout = manageRepo.getLayout(ids.get(0), columns);
		assertTrue(layout.getDesignHtml().contains("<p>新闻栏目</p>") && !layout.getDesignHtml().contains("旧"), layout.getDesignHtml());
		layout = manageRepo.getLayout("none" + u, columns);
		// An unknown id yields a layout with the default design, marked as default.
		assertEquals(manageRepo.getDefaultDesignHtml(), layout.getDesignHtml());
		assertEquals("Y", layout.getIsDef());
	}

	@Test
	public void myDesktop() {
		new JdbcTemplate(dataSource).update("DELETE FROM IBPS_DESKTOP_MANAGE");
		String user = "me" + u;
		String sys = "sys" + u;
		// With no layouts at all, the desktop is the default template file.
		assertEquals(FileUtil.readFile(DesktopUtil.getDesktopTemplatePath() + "templates/defaultDeskTopPages.ftl"), myRepo.getMyDesktop(sys, user));
		manage("def", null, "Y");
		assertEquals("html-def" + u, myRepo.getMyDesktop(sys, user));
		org("mine", "我的部门", null);
		orgs.addUserOrg(user, "mine" + u);
		manage("mine", "mine" + u, "Y");
		assertEquals("html-mine" + u, myRepo.getMyDesktop(sys, user));
		assertNull(myRepo.getMyLayout(sys, user));
		assertEquals(manageRepo.getDefaultDesignHtml(), myRepo.getLayout(sys, user, columns).getDesignHtml());

		// The saved layouts get this user id, as the getUserId check below shows, since none is
		// set on them.
		currentContext.setCurrentUserId(user);
		for (String html : new String[] { "own1", "own2" }) {
			DesktopMyLayoutPo po = new DesktopMyLayoutPo();
			po.setSysAlias(sys);
			po.setTemplateHtml(html + u);
			po.setDesignHtml(design);
			myRepo.newInstance(po).save();
		}
		// After two saves the user still has one row, and the later template is returned.
		assertEquals("own2" + u, myRepo.getMyDesktop(sys, user));
		assertEquals(user, myRepo.getMyLayout(sys, user).getUserId());
		assertNull(myRepo.getMyLayout("other" + u, user));
		assertTrue(myRepo.getLayout(sys, user, columns).getDesignHtml().contains("<p>新闻栏目</p>"));
		assertEquals(1, new JdbcTemplate(dataSource).queryForObject("SELECT COUNT(*) FROM IBPS_DESKTOP_MYLAYOUT WHERE USER_ID_ = ?", Integer.class, user));
	}

	@Test
	public void layoutRecords() {
		DesktopLayoutPo po = new DesktopLayoutPo();
		po.setName("布局" + u);
		po.setCols("6,6");
		DesktopLayout domain = layoutRepo.newInstance(po);
		// create assigns the id that the lookups below use.
		domain.create();
		assertEquals("6,6", layoutRepo.get(po.getId()).getCols());
		List<DesktopLayoutPo> list = layoutRepo.query(new QueryFilter(new Page(1, 5)).addParam("name", "布局" + u));
		assertEquals(po.getId(), list.get(0).getId());
		assertEquals(1, list.size());
		assertTrue(layoutRepo.findAll().stream().anyMatch(l -> l.getId().equals(po.getId())));
		// Deleting by id leaves nothing for get to return.
		domain.deleteByIds(new String[] { po.getId() });
		assertNull(layoutRepo.get(po.getId()));
	}
}
