// Stands in for the form module: runs the SQL the settings register as query.<alias> on the data source.
package com.lc.ibps.form.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.lc.ibps.cloud.entity.APIResult;

/**
 * 设置中登记的自定义查询。
 */
@Service
public class SettingsCustomQueryService implements ICustomQueryService {
	@Resource(name = "appSettings")
	private Properties appSettings;
	@Resource
	private DataSource dataSource;

	@Override
	public APIResult<List<Object>> getAllDataByAlias(String alias) {
		String sql = System.getProperty("query." + alias, appSettings.getProperty("query." + alias));
		if (sql == null) {
			return APIResult.failed("自定义查询【" + alias + "】不存在");
		}
		return APIResult.success(new ArrayList<Object>(new JdbcTemplate(dataSource).queryForList(sql)));
	}
}
