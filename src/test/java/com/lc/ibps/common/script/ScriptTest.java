/*
 * Exercises three kinds of script records against the database. Common scripts are checked
 * together with their category tree. Condition scripts have their methods listed by class name and
 * are invoked through the Spring bean scriptTestConditions, so a name of the form bean.method
 * reaches Conditions. Script info records are saved both with and without a preset id.
 */
package com.lc.ibps.common.script;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.script.domain.CommonScript;
import com.lc.ibps.common.script.persistence.entity.CommonScriptPo;
import com.lc.ibps.common.script.persistence.entity.ConditionScriptPo;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;
import com.lc.ibps.common.script.persistence.model.CommonScriptVo;
import com.lc.ibps.common.script.repository.CommonScriptRepository;
import com.lc.ibps.common.script.repository.ConditionScriptRepository;
import com.lc.ibps.common.script.repository.ScriptInfoRepository;

import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import net.sf.json.JSONArray;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

class ScriptTest extends BaseTest {
	@Resource
	private CommonScriptRepository commonScriptRepository;
	@Resource
	private ConditionScriptRepository conditionScriptRepository;
	@Resource
	private ScriptInfoRepository scriptInfoRepository;
	@Resource
	private DataSource dataSource;

	/** 条件方法所在的测试bean */
	@Component("scriptTestConditions")
	public static class Conditions {
		/**
		 * Called by execMethod under the name scriptTestConditions.isAdult; the test expects 20 to
		 * give true and 9 to give false.
		 */
		public boolean isAdult(Integer age) {
			return age >= 18;
		}

		public Boolean isBlank(String text, Integer max) {
			return text.isBlank();
		}

		public String text() {
			return "";
		}
	}

	@Test
	void commonScriptsAndTree() {
		// Adds the category row st-type so the tree can show it as a node named 脚本分类; the second
		// script points at st-none, which has no such row.
		new JdbcTemplate(dataSource).update("INSERT INTO IBPS_CAT_TYPE (ID_, NAME_, CATEGORY_KEY_) VALUES ('st-type', '脚本分类', 'SCRIPT_TYPE')");
		CommonScriptPo po = new CommonScriptPo();
		po.setName("cstree-sum");
		po.setCategory("st-type");
		po.setScript("return 1+1");
		CommonScript domain = commonScriptRepository.newInstance(po);
		domain.save();
		CommonScriptPo orphan = new CommonScriptPo();
		orphan.setName("cstree-orphan");
		orphan.setCategory("st-none");
		commonScriptRepository.newInstance(orphan).save();

		assertEquals("return 1+1", commonScriptRepository.get(po.getId()).getScript());
		QueryFilter filter = new QueryFilter(new Page(1, 10)).addParam("name", "cstree-");
		// Both names start with cstree-, so the name filter is expected to match both scripts.
		assertEquals(2, commonScriptRepository.query(filter).size());

		// The tree also has two entries, but they are the category node (parent "0") and then the
		// first script under it; the script whose category has no row is expected to be left out.
		List<CommonScriptVo> tree = commonScriptRepository.queryScriptTree(filter);
		assertEquals(2, tree.size());
		assertEquals("st-type", tree.get(0).getId());
		assertEquals("0", tree.get(0).getParentId());
		assertEquals(po.getId(), tree.get(1).getId());
		assertEquals("st-type", tree.get(1).getParentId());
		assertEquals("脚本分类", tree.get(1).getCategoryName());

		domain.deleteByIds(new String[] { po.getId() });
		assertNull(commonScriptRepository.get(po.getId()));
	}

	@Test
	void conditionScripts() throws Exception {
		ConditionScriptPo po = new ConditionScriptPo();
		po.setClassName(Conditions.class.getName());
		po.setMethodName("isAdult");
		conditionScriptRepository.newInstance(po).save();
		assertEquals("isAdult", conditionScriptRepository.get(po.getId()).getMethodName());

		// Of the three public methods of Conditions, only isAdult and isBlank are expected. Each
		// entry carries its parameter types as a JSON array of class names and is marked selected
		// only when it is the method stored on po.
		JSONArray methods = conditionScriptRepository.getMethodsByClassName(po.getClassName(), po);
		assertEquals(2, methods.size());
		for (int i = 0; i < methods.size(); i++) {
			boolean adult = "isAdult".equals(methods.getJSONObject(i).getString("methodName"));
			assertEquals(adult, methods.getJSONObject(i).getBoolean("selected"));
			assertEquals(adult ? "[\"java.lang.Integer\"]" : "[\"java.lang.String\",\"java.lang.Integer\"]",
					methods.getJSONObject(i).getString("paraTypes"));
		}

		assertTrue(conditionScriptRepository.execMethod("scriptTestConditions.isAdult", new Object[] { 20 }));
		assertFalse(conditionScriptRepository.execMethod("scriptTestConditions.isAdult", new Object[] { 9 }));
		// A missing method and a missing bean are both expected to end in BaseException.
		for (String name : new String[] { "scriptTestConditions.none", "noSuchBean.isAdult" }) {
			assertThrows(BaseException.class, () -> conditionScriptRepository.execMethod(name, new Object[] { 1 }));
		}
	}

	@Test
	void scriptInfoCreatesOrUpdates() {
		ScriptInfoPo po = new ScriptInfoPo();
		po.setName("si-a");
		scriptInfoRepository.newInstance(po).save();
		assertNotNull(scriptInfoRepository.get(po.getId()));

		ScriptInfoPo given = new ScriptInfoPo();
		given.setId("si-given");
		given.setName("si-b");
		// With a preset id, the first save is expected to insert and the second save, on the same
		// id, to update the name in place.
		scriptInfoRepository.newInstance(given).save();
		given.setName("si-c");
		scriptInfoRepository.newInstance(given).save();
		assertEquals("si-c", scriptInfoRepository.get("si-given").getName());
	}
}
