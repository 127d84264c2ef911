/*
 * Declares the lookup and rendering operations for desktop columns on top of the generic
 * repository. Columns are fetched by alias, id or user rights, and a column's template and data
 * are turned into HTML or JSON. Columns can be grouped by category, and column templates can be
 * spliced into a layout's design HTML.
 */
package com.lc.ibps.common.desktop.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.desktop.domain.DesktopColumn;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;

import java.util.List;
import java.util.Map;

/**
 * 
 * <pre> 
 * 描述：栏目维护 处理实体
 * </pre>
 */
public interface DesktopColumnRepository extends IRepository<String, DesktopColumnPo, DesktopColumn> {

	Integer getCounts();
	
	DesktopColumnPo getByAlias(String alias);
	
	/**
	 * The implementation returns JSON text holding the rendered html and display settings, or an
	 * empty string for an unknown alias. It expects params to contain a "__ctx" entry.
	 */
	String getDataByAlias(String alias, Map<String, Object> params) throws Exception;

	String getColumnDataByAlias(String alias, Map<String, Object> params);
	
	Object getOptionDataByAlias(String alias, Map<String, Object> params) throws Exception;
	
	Map<String, List<DesktopColumnPo>> getColumnMap(List<DesktopColumnPo> columnList);
	
	List<DesktopColumnPo> getHashRightColumnList(QueryFilter queryFilter, Map<String, Object> params, boolean isParse) throws Exception;
	
	/**
	 * 将设计html中带template-alias属性的标签替换为对应栏目的模板html
	 * @param designHtml 设计html
	 * @param columnList 栏目列表
	 * @return 替换后的html，设计html为空时返回null
	 */
	String parserDesignHtml(String designHtml, List<DesktopColumnPo> columnList);
	
	List<DesktopColumnPo> getDesktopColumnData(Map<String, Object> params, boolean isAdmin, String userId) throws Exception;

	String getHtmlById(String id, Map<String, Object> params) throws Exception;

	List<DesktopColumnPo> findByUserIdFilter(String userId) throws Exception;
}
