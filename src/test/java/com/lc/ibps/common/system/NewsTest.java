/*
 * Tests news records and their department rights: saving, updating, querying and removing news,
 * marking expired news as lost, and storing and reading which departments may see which news. The
 * helper news saves a record with a publish date of now and a title suffixed with u. Department
 * and user ids carry the same suffix, so rows from other tests do not disturb the lookups.
 */
package com.lc.ibps.common.system;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.system.persistence.entity.NewsPo;
import com.lc.ibps.common.system.repository.NewsRepository;
import com.lc.ibps.common.system.service.INewsRightsService;
import com.lc.ibps.common.system.service.INewsService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 新闻公告、部门权限、可见新闻。
 */
public class NewsTest extends BaseTest {
	/**
	 * One day in milliseconds, 86,400,000, used to set lose dates one day before and one day after
	 * now.
	 */
	private static final long DAY = 24L * 3600 * 1000;
	/**
	 * JUnit 5 creates a new instance for each test method by default, so each test gets its own
	 * suffix.
	 */
	private final String u = UniqueIdUtil.getId();

	@Resource
	private INewsService newsService;
	@Resource
	private INewsRightsService newsRightsService;
	@Resource
	private NewsRepository newsRepository;

	private NewsPo news(String title, String status, String isPublic, String createBy, Date loseDate) {
		NewsPo po = new NewsPo();
		po.setTitle(title + u);
		po.setStatus(status);
		po.setIsPublic(isPublic);
		po.setCreateBy(createBy);
		po.setPublicDate(new Date());
		po.setLoseDate(loseDate);
		newsService.save(po);
		return po;
	}

	private static List<String> ids(List<NewsPo> list) {
		return list.stream().map(NewsPo::getId).collect(Collectors.toList());
	}

	@Test
	public void records() {
		NewsPo po = news("rec", NewsPo.STATUS_PUBLISH, "Y", null, null);
		String id = po.getId();
		assertNotNull(id);
		po.setTitle("upd" + u);
		newsService.save(po);
		assertEquals("upd" + u, newsService.get(id).getTitle());
		assertNull(newsService.get(""));
		List<NewsPo> found = newsService.query(new QueryFilter(new Page(1, 10)).addParam("title", "upd" + u));
		assertEquals(List.of(id), ids(found));
		newsService.remove(new String[] { id });
		assertNull(newsService.get(id));
	}

	@Test
	public void updateStatus() {
		long now = System.currentTimeMillis();
		NewsPo past = news("past", NewsPo.STATUS_PUBLISH, "Y", null, new Date(now - DAY));
		NewsPo future = news("future", NewsPo.STATUS_PUBLISH, "Y", null, new Date(now + DAY));
		NewsPo open = news("open", NewsPo.STATUS_PUBLISH, "Y", null, null);
		// A lose date in the past is expected to turn the news lost; a lose date tomorrow, or none
		// at all, leaves it published.
		newsService.updateStatus();
		assertEquals(NewsPo.STATUS_LOSE, newsService.get(past.getId()).getStatus());
		assertEquals(NewsPo.STATUS_PUBLISH, newsService.get(future.getId()).getStatus());
		assertEquals(NewsPo.STATUS_PUBLISH, newsService.get(open.getId()).getStatus());
	}

	@Test
	public void departmentRights() {
		String newsId = "n" + u;
		newsRightsService.saveNewsRights("d1" + u + ",d2" + u, newsId);
		// The id string is a comma list of quoted ids ending with '0'. A department with no grants
		// gives null for both lookups.
		assertEquals("'" + newsId + "','0'", newsRightsService.getNewsIdStr("d1" + u));
		assertEquals(List.of(newsId), newsRightsService.getNewsIdList("d2" + u));
		assertNull(newsRightsService.getNewsIdStr("none" + u));
		assertNull(newsRightsService.getNewsIdList("none" + u));
	}

	@Test
	public void visibleNews() {
		String dept = "dept" + u, me = "me" + u;
		NewsPo open = news("open", NewsPo.STATUS_PUBLISH, "Y", me, null);
		NewsPo granted = news("granted", NewsPo.STATUS_PUBLISH, "N", "other" + u, null);
		NewsPo hidden = news("hidden", NewsPo.STATUS_PUBLISH, "N", me, null);
		NewsPo lost = news("lost", NewsPo.STATUS_LOSE, "Y", me, null);
		newsRightsService.saveNewsRights(dept, granted.getId());
		newsRightsService.saveNewsRights(dept, lost.getId());

		Map<String, String> map = Map.of("newsIdStr", newsRightsService.getNewsIdStr(dept));
		// Expected to include public published news and non-public news granted to the department.
		// It should leave out ungranted non-public news, and lost news even when that news is
		// public and granted.
		List<String> visible = ids(newsService.findByIdAndPublic(map, new Page(1, 1000)));
		assertTrue(visible.containsAll(List.of(open.getId(), granted.getId())));
		assertFalse(visible.contains(hidden.getId()) || visible.contains(lost.getId()));
		assertFalse(ids(newsService.findByIdAndPublic(Map.of(), null)).contains(granted.getId()));
		// Page 2, at one row per page, holds one item, since at least open and granted are
		// visible.
		assertEquals(1, newsService.findByIdAndPublic(map, new Page(2, 1)).size());

		// Lookup by department is expected to return both granted records, whatever their status.
		assertEquals(List.of(granted.getId(), lost.getId()).stream().sorted().collect(Collectors.toList()),
				ids(newsRepository.getListByOrg(dept)).stream().sorted().collect(Collectors.toList()));
		// Expected to list non-public news created by other users, so granted appears while hidden
		// (created by me) and the public open do not.
		List<String> outOfMe = ids(newsRepository.findNotPublicNewsOutOfUser(me));
		assertTrue(outOfMe.contains(granted.getId()));
		assertFalse(outOfMe.contains(hidden.getId()) || outOfMe.contains(open.getId()));
	}
}
