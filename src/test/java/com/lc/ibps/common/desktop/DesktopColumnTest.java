/*
 * Integration tests for desktop column templates. initTemplates and initTemplatesFromJar check
 * seeding of the three system templates from the template directory, both as a folder and packed
 * in a jar. render and renderErrors check the JSON, HTML and option output for working, failing,
 * disabled and missing columns. lists checks grouping by category, design-mode markup, filtering
 * by enabled state and filtering by user rights.
 */
package com.lc.ibps.common.desktop;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.cat.constants.CategoryConstants;
import com.lc.ibps.api.common.desktop.service.IDesktopColumnService;
import com.lc.ibps.api.common.rights.constants.RightsKey;
import com.lc.ibps.api.common.rights.service.MemoryRightsDefService;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.FileUtil;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.desktop.domain.DesktopColumn;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.repository.DesktopColumnRepository;
import com.lc.ibps.common.desktop.util.DesktopUtil;
import com.lc.ibps.common.serv.service.ServiceService;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 栏目模板：初始化、渲染、列表。
 */
public class DesktopColumnTest extends BaseTest {
	/**
	 * JUnit Jupiter creates a new instance for each test method, so every test gets its own suffix
	 * for aliases, tenants, paths and ids.
	 */
	private final String u = UniqueIdUtil.getId();
	/**
	 * __ctx is the context path that rendered links start with, e.g.
	 * href="/ctx/platform/system/news/list.htm".
	 */
	private final Map<String, Object> params = new HashMap<String, Object>(Map.of("__ctx", "/ctx"));

	@Resource
	private DesktopColumnRepository repo;
	@Resource
	private IDesktopColumnService desktopColumnService;
	@Resource
	private MemoryRightsDefService rights;
	@Resource
	private ServiceService serviceService;
	@Resource
	private DataSource dataSource;

	private JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	/**
	 * Seeds the system templates without the overwrite flag and returns the seeded newsList
	 * column.
	 */
	private DesktopColumnPo sys() throws Exception {
		repo.newInstance().initDesktopColumn(false);
		return repo.getByAlias("newsList");
	}

	/**
	 * Saves an enabled column with dataMode 1 and a template that reads model.title; only the
	 * alias gets the suffix, the name does not.
	 */
	private DesktopColumnPo column(String alias, short colType, String dataFrom, String typeId) {
		DesktopColumnPo po = new DesktopColumnPo();
		po.setName("栏目" + alias);
		po.setAlias(alias + u);
		po.setColType(colType);
		po.setDataMode((short) 1);
		po.setDataFrom(dataFrom);
		po.setTypeId(typeId);
		po.setTemplateHtml("<span>${model.title}</span>");
		po.setIsEnabled("Y");
		repo.newInstance(po).save();
		return po;
	}

	private static List<String> aliases(List<DesktopColumnPo> list) {
		return list.stream().map(DesktopColumnPo::getAlias).collect(Collectors.toList());
	}

	@Test
	public void initTemplates() throws Exception {
		// Emptying the table first makes the count exact: seeding creates three system columns.
		jdbc().update("DELETE FROM IBPS_DESKTOP_COLUMN");
		DesktopColumnPo news = sys();
		assertEquals(3, repo.getCounts());
		assertEquals("-999", news.getTenantId());
		assertEquals("Y", news.getIsEnabled());
		// The stored template equals the file text unchanged.
		assertEquals(FileUtil.readFile(DesktopUtil.getDesktopTemplatePath() + "templates/newsList.ftl"), news.getTemplateHtml());
		assertEquals(Short.valueOf((short) 300), news.getColHeight());

		DesktopColumn domain = repo.newInstance();
		domain.setEnable(news.getId(), "N");
		assertEquals("N", repo.get(news.getId()).getIsEnabled());
		// false leaves the count at 3 rather than adding copies. true replaces the rows, so the
		// old id disappears and newsList comes back enabled.
		domain.initDesktopColumn(false);
		assertEquals(3, repo.getCounts());
		domain.initDesktopColumn(true);
		assertEquals(3, repo.getCounts());
		assertNull(repo.get(news.getId()));
		assertEquals("Y", repo.getByAlias("newsList").getIsEnabled());

		// initTemplate copies the three templates for the given tenant; the delete's row count
		// checks that and removes them.
		desktopColumnService.initTemplate("t" + u);
		assertEquals(3, jdbc().update("DELETE FROM IBPS_DESKTOP_COLUMN WHERE TENANT_ID_ = ?", "t" + u));
	}

	@Test
	public void initTemplatesFromJar() throws Exception {
		// Packs the current template directory into a temporary jar under desktop/, with directory
		// entries ending in /. The root relativizes to an empty path, giving desktop//, which the
		// replace turns into desktop/.
		String path = DesktopUtil.getDesktopTemplatePath();
		Path dir = Paths.get(path);
		File jar = File.createTempFile("desktop", ".jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)); Stream<Path> files = Files.walk(dir)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				boolean folder = Files.isDirectory(file);
				out.putNextEntry(new JarEntry(("desktop/" + dir.relativize(file) + (folder ? "/" : "")).replace("//", "/")));
				if (!folder) {
					Files.copy(file, out);
				}
			}
		}
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// A null parent means the loader sees only the jar. Spring's default class loader is the
		// thread's context loader, so with it set the desktop resource resolves to a jar URL and
		// the blank path takes the copy-to-temp branch.
		try (URLClassLoader jarLoader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)) {
			thread.setContextClassLoader(jarLoader);
			new DesktopUtil().setTemplatePath("");
		} finally {
			// templatePath is static and already holds the temporary directory, so the original
			// loader can be restored at once.
			thread.setContextClassLoader(loader);
		}
		try {
			desktopColumnService.initTemplate("j" + u);
			assertEquals(FileUtil.readFile(path + "templates/newsList.ftl"), jdbc().queryForObject(
					"SELECT TEMPLATE_HTML_ FROM IBPS_DESKTOP_COLUMN WHERE TENANT_ID_ = ? AND ALIAS_ = 'newsList'", String.class, "j" + u));
		} finally {
			// templatePath is static, so it is set back to the original directory for the other
			// tests.
			new DesktopUtil().setTemplatePath(path);
		}
		assertEquals(3, jdbc().update("DELETE FROM IBPS_DESKTOP_COLUMN WHERE TENANT_ID_ = ?", "j" + u));
	}

	@Test
	public void render() throws Exception {
		// A published news row with a unique title must appear in the newsList html, which has no
		// option and matches what getHtmlById returns.
		String id = sys().getId();
		jdbc().update("INSERT INTO IBPS_NEWS (ID_, TITLE_, STATUS_, PUBLIC_DATE_) VALUES (?, ?, 'publish', CURRENT_TIMESTAMP)", u, "新闻" + u);
		String json = repo.getDataByAlias("newsList", params);
		String html = JacksonUtil.getString(json, "html");
		assertTrue(html.startsWith("<div class=\"portlet light bordered\" template-alias=\"newsList\""), html);
		assertTrue(html.contains("新闻" + u) && html.contains("href=\"/ctx/platform/system/news/list.htm\""), html);
		assertNull(JacksonUtil.getString(json, "option"));
		assertEquals(html, repo.getHtmlById(id, params));

		// The chart's option holds counts per news status, so there is an entry named publish.
		// getOptionDataByAlias returns the same data as objects whose text shows name=publish.
		String chart = repo.getDataByAlias("newsChart", params);
		assertTrue(JacksonUtil.getString(chart, "option").contains("{\"name\":\"publish\",\"value\":"), chart);
		assertTrue(JacksonUtil.getString(chart, "html").contains("id=\"chart-newsChart\""), chart);
		assertTrue(repo.getOptionDataByAlias("newsChart", params).toString().contains("name=publish"));

		// serviceMessage reads the desktopMessage service: its html escapes the reply's markup,
		// while getColumnDataByAlias returns the raw reply as a JSON string.
		respond("/desktop/message" + u, exchange -> "消息<b>" + u);
		serviceService.save("{\"key\":\"desktopMessage\",\"name\":\"消息\",\"serviceType\":\"restful\",\"method\":\"GET\",\"address\":\""
				+ url("/desktop/message" + u) + "\",\"ignoreException\":\"N\"}");
		assertTrue(repo.getDataByAlias("serviceMessage", params).contains("消息&lt;b&gt;" + u));
		assertEquals("\"消息<b>" + u + "\"", repo.getColumnDataByAlias("serviceMessage", params));
	}

	@Test
	public void renderErrors() throws Exception {
		// A calendar column whose data source does not exist: the JSON still has an option key and
		// the wrapper carrying the alias, column data is empty, and option data throws with the
		// source name in the message.
		DesktopColumnPo po = column("cal", DesktopColumnPo.COLUMN_TYPE_CALENDAR, "nope" + u, null);
		String json = repo.getDataByAlias(po.getAlias(), params);
		assertTrue(json.contains("\"option\"") && json.contains("template-alias=\\\"" + po.getAlias()), json);
		assertEquals("", repo.getColumnDataByAlias(po.getAlias(), params));
		BaseException e = assertThrows(BaseException.class, () -> repo.getOptionDataByAlias(po.getAlias(), params));
		assertTrue(e.getMessage().contains("nope" + u));

		// Once the column is disabled its html is a notice and its option data is empty; unknown
		// aliases and ids give empty strings from every getter.
		repo.newInstance().setEnable(po.getId(), "N");
		assertTrue(repo.getDataByAlias(po.getAlias(), params).contains("该栏目已被禁用！"));
		assertEquals("", repo.getOptionDataByAlias(po.getAlias(), params));
		assertEquals("", repo.getDataByAlias("none" + u, params));
		assertEquals("", repo.getColumnDataByAlias("none" + u, params));
		assertEquals("", repo.getOptionDataByAlias("none" + u, params));
		assertEquals("", repo.getHtmlById("none" + u, params));
	}

	@Test
	public void lists() throws Exception {
		String key = CategoryConstants.CAT_DESKTOP.key();
		// Two category types under the desktop category key. Columns a and b point at them, c has
		// no type and d an unknown type id.
		jdbc().update("INSERT INTO IBPS_CAT_TYPE (ID_, NAME_, CATEGORY_KEY_) VALUES (?, ?, ?), (?, ?, ?)", u + "1", "甲" + u, key, u + "2", "乙" + u, key);
		List<DesktopColumnPo> cols = Arrays.asList(column("a", (short) 0, "newsList", u + "2"), column("b", (short) 0, "newsList", u + "1"),
				column("c", (short) 0, "newsList", null), column("d", (short) 0, "newsList", "other"));
		Map<String, List<DesktopColumnPo>> map = repo.getColumnMap(cols);
		// The keys come out as 甲, 乙, then 默认栏目, although a (乙) was created first. Only c sits
		// under 默认栏目, and d, whose type is unknown, appears under no key.
		assertEquals(Arrays.asList("甲" + u, "乙" + u, "默认栏目"), Arrays.asList(map.keySet().toArray()));
		assertEquals(Arrays.asList("c" + u), aliases(map.get("默认栏目")));

		QueryFilter filter = new QueryFilter().addParam("alias", "a" + u);
		// With false the stored template is returned as it is; with true it becomes a span
		// carrying the alias and the column name.
		assertEquals("<span>${model.title}</span>", repo.getHashRightColumnList(filter, params, false).get(0).getTemplateHtml());
		assertEquals("<span template-alias=\"a" + u + "\">栏目a</span>", repo.getHashRightColumnList(filter, params, true).get(0).getTemplateHtml());

		// Disabling d drops it from getDesktopColumnData. With design mode on, the first entry
		// carries template-alias markup.
		repo.newInstance().setEnable(cols.get(3).getId(), "N");
		List<DesktopColumnPo> all = repo.getDesktopColumnData(params, true, null);
		assertTrue(aliases(all).containsAll(aliases(cols.subList(0, 3))) && !aliases(all).contains("d" + u));
		assertTrue(all.get(0).getTemplateHtml().contains("template-alias"));

		// The user gets column rights on b and d and a manage right on a. Only b comes back, since
		// d is disabled and a's grant is under the manage key.
		rights.grant(RightsKey.DESKTOP_COLUMN.getKey(), cols.get(1).getId(), "user" + u);
		rights.grant(RightsKey.DESKTOP_COLUMN.getKey(), cols.get(3).getId(), "user" + u);
		rights.grant(RightsKey.DESKTOP_MANAGE.getKey(), cols.get(0).getId(), "user" + u);
		List<DesktopColumnPo> mine = repo.getDesktopColumnData(params, false, "user" + u);
		assertEquals(Arrays.asList("<span template-alias=\"b" + u + "\">栏目b</span>"), mine.stream().map(DesktopColumnPo::getTemplateHtml).collect(Collectors.toList()));
		assertEquals(Arrays.asList("b" + u), aliases(repo.findByUserIdFilter("user" + u)));
		assertTrue(repo.findByUserIdFilter("other" + u).isEmpty());
	}
}
