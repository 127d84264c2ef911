/*
 * Tests the area and dictionary caches against rows inserted straight into the tables. Area data
 * is served from the cached list until saveCache reloads it or cleanCache drops it. Dictionary
 * lookup by type key is checked for row order and for an empty list on unknown keys. With hashing
 * on, cache keys are checked to be the MD5 of the app id, a colon and the cache name.
 */
package com.lc.ibps.common.cat;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.cache.ICache;
import com.lc.ibps.base.core.encrypt.EncryptUtil;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.cat.persistence.entity.AreaPo;
import com.lc.ibps.common.cat.persistence.entity.DictionaryPo;
import com.lc.ibps.common.cat.utils.AreaCacheUtil;
import com.lc.ibps.common.cat.utils.DictCacheUtil;
import com.lc.ibps.components.cache.CacheUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class CacheTest extends BaseTest {
	@Resource
	private DataSource dataSource;
	@Resource
	private ICache iCache;

	private List<String> areaIds() {
		return AreaCacheUtil.getAreaCache().stream().map(AreaPo::getId).collect(Collectors.toList());
	}

	@Test
	void areaCache() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO IBPS_AREA (ID_, PARENT_ID_, NAME_) VALUES ('ac-1', '0', '华东')");
		AreaCacheUtil.cleanCache();
		List<AreaPo> loaded = AreaCacheUtil.getAreaCache();
		assertTrue(areaIds().contains("ac-1"));

		jdbc.update("INSERT INTO IBPS_AREA (ID_, PARENT_ID_, NAME_) VALUES ('ac-2', 'ac-1', '上海')");
		// The new row is not visible yet; the same list object comes back from the cache.
		assertSame(loaded, AreaCacheUtil.getAreaCache());
		AreaCacheUtil.saveCache();
		assertTrue(areaIds().contains("ac-2"));
		jdbc.update("DELETE FROM IBPS_AREA WHERE ID_ = 'ac-2'");
		// After cleanCache the next read reloads from the table, so the deleted row is gone.
		AreaCacheUtil.cleanCache();
		assertFalse(areaIds().contains("ac-2"));
	}

	@Test
	void dictCacheAndHashedKeys() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.update("INSERT INTO IBPS_CAT_TYPE (ID_, NAME_, CATEGORY_KEY_, TYPE_KEY_) VALUES ('dc-t', '性别', 'DIC_TYPE', 'dc-sex')");
		jdbc.update("INSERT INTO IBPS_DICTIONARY (ID_, TYPE_ID_, KEY_, NAME_) VALUES ('dc-1', 'dc-t', 'm', '男'), ('dc-2', 'dc-t', 'f', '女')");
		DictCacheUtil.saveCache();
		List<DictionaryPo> dict = DictCacheUtil.getDictCache("dc-sex");
		assertEquals(List.of("m", "f"), dict.stream().map(DictionaryPo::getKey).collect(Collectors.toList()));
		assertEquals("女", dict.get(1).getName());
		assertTrue(DictCacheUtil.getDictCache("dc-unknown").isEmpty());

		String areaKey = EncryptUtil.encryptMd5(AppUtil.getAppid() + ":" + AreaCacheUtil.CACHE_AREA_LIST);
		CacheUtil settings = new CacheUtil();
		// The assertions below rely on this setting reaching the keys that DictCacheUtil and
		// AreaCacheUtil use. The finally block switches hashing off again.
		settings.setHash(true);
		try {
			assertEquals(2, DictCacheUtil.getDictCache("dc-sex").size());
			assertTrue(iCache.containKey(EncryptUtil.encryptMd5(AppUtil.getAppid() + ":" + DictCacheUtil.CACHE_DICT_MAP)));
			AreaCacheUtil.getAreaCache();
			assertTrue(iCache.containKey(areaKey));
			// cleanCache removes the entry under its hashed key as well.
			AreaCacheUtil.cleanCache();
			assertFalse(iCache.containKey(areaKey));
		} finally {
			settings.setHash(false);
		}
	}
}
