/*
 * Tests URL permissions with their rules, and accepted client IP ranges, against the database.
 * perm and rule each save one record through a domain object and return its id, with u keeping
 * names and URLs apart from other data. Each rule points at its permission through urlPerId.
 */
package com.lc.ibps.common.system;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.BaseTest;
import com.lc.ibps.common.system.domain.AcceptIp;
import com.lc.ibps.common.system.domain.UrlPermission;
import com.lc.ibps.common.system.domain.UrlRules;
import com.lc.ibps.common.system.persistence.entity.AcceptIpPo;
import com.lc.ibps.common.system.persistence.entity.UrlPermissionPo;
import com.lc.ibps.common.system.persistence.entity.UrlRulesPo;
import com.lc.ibps.common.system.repository.AcceptIpRepository;
import com.lc.ibps.common.system.repository.UrlPermissionRepository;
import com.lc.ibps.common.system.repository.UrlRulesRepository;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * URL权限与客户端IP。
 */
public class UrlRightsTest extends BaseTest {
	private final String u = UniqueIdUtil.getId();

	@Resource
	private UrlPermissionRepository urlPermissionRepository;
	@Resource
	private UrlRulesRepository urlRulesRepository;
	@Resource
	private AcceptIpRepository acceptIpRepository;

	private String perm(String enable) {
		UrlPermissionPo po = new UrlPermissionPo();
		po.setName("perm" + u);
		po.setUrl("/url/" + u);
		po.setEnable(enable);
		UrlPermission domain = urlPermissionRepository.newInstance(po);
		domain.save();
		return domain.getId();
	}

	private String rule(String permId, String enable) {
		UrlRulesPo po = new UrlRulesPo();
		po.setUrlPerId(permId);
		po.setName("rule" + u);
		po.setRule("a=1");
		po.setEnable(enable);
		UrlRules domain = urlRulesRepository.newInstance(po);
		domain.save();
		return domain.getId();
	}

	@Test
	public void urlRights() {
		// Creates one enabled and one disabled permission; only the enabled one is expected from
		// getAllByEnable("Y").
		String on = perm("Y"), off = perm("N");
		List<String> enabled = urlPermissionRepository.getAllByEnable("Y").stream()
				.map(UrlPermissionPo::getId).collect(Collectors.toList());
		assertTrue(enabled.contains(on));
		assertFalse(enabled.contains(off));

		String r1 = rule(on, "Y"), r2 = rule(on, "N");
		rule(off, "Y");
		// Listing by permission is expected to return both of its rules whatever their flag, but
		// not the rule of the other permission. The ids are sorted so that order does not matter.
		assertEquals(List.of(r1, r2).stream().sorted().collect(Collectors.toList()), urlRulesRepository
				.getByUrlPerId(on).stream().map(UrlRulesPo::getId).sorted().collect(Collectors.toList()));
		// Filtering on both the flag and the permission leaves only r1.
		List<UrlRulesPo> active = urlRulesRepository.getAllByEnableAndPermId("Y", on);
		assertEquals(1, active.size());
		assertEquals(r1, active.get(0).getId());
	}

	@Test
	public void acceptIp() {
		AcceptIpPo po = new AcceptIpPo();
		po.setTitle("ip" + u);
		po.setStartIp("10.0.0.1");
		po.setEndIp("10.0.0.9");
		AcceptIp domain = acceptIpRepository.newInstance(po);
		domain.save();
		// The same domain object is saved again after its po changes. The test expects this to
		// update the one row, so the title query finds a single record with the start IP
		// unchanged.
		po.setEndIp("10.0.0.99");
		domain.save();
		assertEquals("10.0.0.99", acceptIpRepository.get(po.getId()).getEndIp());
		List<AcceptIpPo> found = acceptIpRepository.query(new QueryFilter().addParam("title", "ip" + u));
		assertEquals(1, found.size());
		assertEquals("10.0.0.1", found.get(0).getStartIp());
	}
}
