// Replaces the platform's MyBatis DAO base (base.db): session and parameter builder shared by the DAOs.
package com.lc.ibps.base.db.ddd.dao;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * MyBatis DAO 基类，语句名为 命名空间.语句。
 */
public abstract class MyBatisBaseDaoImpl {
	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	protected String sqlKey(String key) {
		return getNamespace() + "." + key;
	}

	/** 参数构造器 */
	protected ParamBuilder b() {
		return new ParamBuilder();
	}

	public static class ParamBuilder {
		private final Map<String, Object> params = new HashMap<String, Object>();

		public ParamBuilder a(String key, Object value) {
			params.put(key, value);
			return this;
		}

		public Map<String, Object> p() {
			return params;
		}
	}
}
