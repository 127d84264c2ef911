/*
 * Loads desktop columns through the query DAO and renders them. Each column's data comes from a
 * strategy chosen by its data mode and is merged with the column's fields into a FreeMarker model.
 * The first element of the rendered template is then tagged with the column alias. The result is
 * wrapped in a JSON object with refresh, height and enabled settings, and callers take either the
 * whole JSON or just its html. Column lists are either all enabled columns or those allowed by a
 * rights SQL fragment built for the user, and parserDesignHtml swaps template-alias placeholders
 * in a layout for raw column templates.
 */
package com.lc.ibps.common.desktop.repository.impl;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.cat.constants.CategoryConstants;
import com.lc.ibps.api.common.rights.constants.RightsKey;
import com.lc.ibps.api.common.rights.service.IRightsDefService;
import com.lc.ibps.base.core.engine.freemarker.FreemarkerEngine;
import com.lc.ibps.base.core.engine.script.GroovyScriptEngine;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.json.JsonUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.cat.persistence.dao.TypeQueryDao;
import com.lc.ibps.common.cat.persistence.entity.TypePo;
import com.lc.ibps.common.desktop.constant.DataMode;
import com.lc.ibps.common.desktop.domain.DesktopColumn;
import com.lc.ibps.common.desktop.persistence.dao.DesktopColumnQueryDao;
import com.lc.ibps.common.desktop.persistence.entity.DesktopColumnPo;
import com.lc.ibps.common.desktop.repository.DesktopColumnRepository;
import com.lc.ibps.common.desktop.strategy.DesktopColumnStrategy;
import com.lc.ibps.common.desktop.strategy.DesktopColumnStrategyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.springframework.stereotype.Service;

/**
 * <pre> 
 * 描述：栏目维护 处理实体
 * </pre>
 */
@Service
public class DesktopColumnRepositoryImpl extends AbstractRepository<String, DesktopColumnPo, DesktopColumn> implements DesktopColumnRepository {
	
	@Resource
	private DesktopColumnQueryDao desktopColumnQueryDao;
	/**
	 * Renders column templates in parseTemplateJSON.
	 */
	@Resource
	private FreemarkerEngine freemarkEngine;
	@Resource
	private GroovyScriptEngine groovyScriptEngine;
	/**
	 * Builds the per-user rights SQL used by getByUserIdFilter.
	 */
	@Resource
	private IRightsDefService rightsDefService;
	/**
	 * Supplies the desktop category types whose order decides the group order in getColumnMap.
	 */
	@Resource
	private TypeQueryDao typeQueryDao;
	
	/**
	 * Wraps a new, empty DesktopColumnPo in a DesktopColumn taken from the application context
	 * rather than constructed directly.
	 */
	@Override
	public DesktopColumn newInstance() {
		DesktopColumnPo desktopColumnPo = new DesktopColumnPo();
		DesktopColumn desktopColumn = AppUtil.getBean(DesktopColumn.class);
		desktopColumn.setData(desktopColumnPo);
		return desktopColumn;
	}

	@Override
	public DesktopColumn newInstance(DesktopColumnPo po) {
		DesktopColumn desktopColumn = AppUtil.getBean(DesktopColumn.class);
		desktopColumn.setData(po);
		return desktopColumn;
	}

	/**
	 * Hands the base repository its query DAO for the inherited read operations.
	 */
	@Override
	protected IQueryDao<String, DesktopColumnPo> getQueryDao() {
		return desktopColumnQueryDao;
	}

	@Override
	public Integer getCounts() {
		return this.desktopColumnQueryDao.getCounts();
	}

	@Override
	public DesktopColumnPo getByAlias(String alias) {
		return this.desktopColumnQueryDao.getByAlias(alias);
	}
	
	/**
	 * Returns an empty string when no column has the alias. Otherwise it returns the full JSON
	 * text from parseTemplateJSON, so params must carry "__ctx".
	 */
	@Override
	public String getDataByAlias(String alias, Map<String, Object> params) throws Exception {
		DesktopColumnPo po = this.desktopColumnQueryDao.getByAlias(alias);
		if (BeanUtils.isEmpty(po)) {
			return "";
		}
		return parseTemplateHtmlJSON(po, params);
	}
	
	/**
	 * Returns only the strategy data, serialized as JSON. A failure while fetching it is logged
	 * and null data is serialized, so the exception does not reach the caller.
	 */
	@Override
	public String getColumnDataByAlias(String alias, Map<String, Object> params) {
		DesktopColumnPo desktopColumn = this.desktopColumnQueryDao.getByAlias(alias);
		if (BeanUtils.isEmpty(desktopColumn)) {
			return "";
		}
		Object data = null;
		try {
			data = getDesktopData(desktopColumn, params);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return JsonUtil.getJSONString(data, "");
	}
	
	@Override
	public String parserDesignHtml(String designHtml, List<DesktopColumnPo> columnList) {
		if (StringUtils.isEmpty(designHtml)) {
			return null;
		}
		
		// Parsing as a body fragment and returning body().html() keeps the html and head wrappers
		// out of the result.
		Document doc = Jsoup.parseBodyFragment(designHtml);
		Elements els = doc.select("[template-alias]");
		Iterator<Element> it = els.iterator();
		String alias = null;
		while(it.hasNext()) {
			Element el = it.next();
			alias = el.attr("template-alias");
			String h = getDesktopColumn(alias, columnList);
			Element parent = el.parent();//获取父标签
			// The column's raw template is appended at the end of the same parent, so it lands
			// after any remaining siblings rather than in the old position. An alias missing from
			// columnList appends an empty string, which just drops the placeholder.
			el.remove();//移除有template-alias属性的标签，拼装内容
			parent.append(h);
		}
		designHtml = doc.body().html();
		
		return designHtml;
		
	}
	
	/**
	 * Linear search by alias. The first match wins when aliases repeat, and no match gives an
	 * empty string.
	 */
	private String getDesktopColumn(String alias, List<DesktopColumnPo> columnList) {
		for (DesktopColumnPo desktopColumn : columnList) {
			if (alias.equals(desktopColumn.getAlias())) {
				return desktopColumn.getTemplateHtml();
			}
		}
		return "";
	}
	
	/**
	 * Renders the column and keeps only the html member of the JSON. The list-rendering methods
	 * use it to overwrite each column's templateHtml.
	 */
	public String parseTemplateHtml(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		JSONObject json = parseTemplateJSON(desktopColumn, params);
		
		return json.getString("html");
	}
	
	private String parseTemplateHtmlJSON(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		JSONObject json = parseTemplateJSON(desktopColumn, params);
		
		return json.toString();
	}

	/**
	 * Passes an extra "Y" argument to the DAO lookup, which getDataByAlias does not. Exceptions
	 * from data fetching propagate to the caller, and a missing column yields an empty string.
	 */
	@Override
	public Object getOptionDataByAlias(String alias, Map<String, Object> params) throws Exception {
		DesktopColumnPo po = this.desktopColumnQueryDao.getByAlias(alias, "Y");
		if (BeanUtils.isEmpty(po)) {
			return "";
		}
		return getDesktopData(po, params);
	}
	
	/**
	 * Maps the stored data mode through DataMode.fromVal, takes the matching strategy from the
	 * factory and lets it fetch the data.
	 */
	private Object getDesktopData(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		Short dms = desktopColumn.getDataMode(); 
		DataMode dm = DataMode.fromVal(dms);
		DesktopColumnStrategy desktopColumnStrategy = DesktopColumnStrategyFactory.get(dm);
		return desktopColumnStrategy.getData(desktopColumn, params);
	}
	
	/**
	 * Steps are fetch data, build the model, render FreeMarker, tag the first element with the
	 * alias, then pack the result into JSON. A data failure is only logged, so the template is
	 * rendered with null data.
	 */
	private JSONObject parseTemplateJSON(DesktopColumnPo desktopColumn, Map<String, Object> params) throws Exception {
		String html = desktopColumn.getTemplateHtml();
		Short colType = desktopColumn.getColType();
		JSONObject json = new JSONObject();
		// params must hold a non-null "__ctx" entry, because toString is called on it.
		String ctxPath = params.get("__ctx").toString();
		Object data = null;
		
		try {
			data = getDesktopData(desktopColumn, params);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		
		// Height defaults to 320. A null colHeight gives 320, and a colHeight of 400 gives 400.
		// The same value is used in the model, in the disabled placeholder and in the JSON.
		Integer height = BeanUtils.isEmpty(desktopColumn.getColHeight()) ? 320 : desktopColumn.getColHeight().intValue(); 
		Map<String, Object> map = new HashMap<String, Object>();
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("alias", desktopColumn.getAlias());
		model.put("title", desktopColumn.getName());
		model.put("url", desktopColumn.getColUrl());
		model.put("height", height);
		map.put("model", model);
		map.put("data", data);
		map.put("ctx", ctxPath);
		//数字按原样输出，不带千分位分隔符
		html = "<#setting number_format=\"#\">" + html;
		// The template sees model.alias, title, url and height, the strategy data as data, and the
		// context path as ctx.
		html = freemarkEngine.parseByStringTemplate(html, map);
		// Runs after rendering so the alias attribute sits on the produced markup, not on the
		// template source.
		html = parserHtml(html, desktopColumn);
		
		//若该栏目被禁用，则重新拼装html
		if ("N".equals(desktopColumn.getIsEnabled())) {
			// Discards the rendered output and builds a placeholder portlet showing the column
			// name and a notice. It keeps the template-alias attribute and the same scroller
			// height.
			html = "<div class=\"portlet light bordered\" template-alias =\"" + desktopColumn.getAlias() + "\" template-enabled=\"true\" >"
					+ "<div class=\"portlet-title tabbable-line\"><div class=\"caption\"><span class=\"caption-subject font-dark bold uppercase\">"
					+ desktopColumn.getName() + "</span>" 
					+ "</div></div>"
					+ "<div class=\"portlet-body\">"
					+ "<div class=\"tab-content\">"
					+ "<div class=\"tab-pane active\" id=\"normal\">"
					+ "<div class=\"slimScrollDiv\" style=\"\">"
					+ "<div class=\"portlet-scroller\" style=\"height: " + height + "px;\">"
					+ "<div class=\"alert alert-info\">该栏目已被禁用！</div>" 
					+ "</div>"
					+ "</div>"
					+ "</div>"
					+ "</div>"
					+ "</div>"
					+ "</div>"
					+ "</div>";
		}
		
		// Only chart and calendar columns expose the raw strategy data as option. Other types
		// carry it solely inside the rendered html.
		if (DesktopColumnPo.COLUMN_TYPE_CHART == colType) {
			json.accumulate("option", data);
		} else if (DesktopColumnPo.COLUMN_TYPE_CALENDAR == colType) {
			json.accumulate("option", data);
		} 
		// Each key is set once on a fresh object. The html member is what parseTemplateHtml reads
		// back.
		json.accumulate("isRefresh", desktopColumn.getSupportRefesh())
			.accumulate("refreshTime", desktopColumn.getRefeshTime())
			.accumulate("show", desktopColumn.getShowEffect())
			.accumulate("type", colType)
			.accumulate("height", height)
			.accumulate("enabled", desktopColumn.getIsEnabled())
			.accumulate("html", html);
		
		return json;
	}
	
	/**
	 * Sets template-alias on the first top-level element so a layout can later locate the column.
	 * Empty input gives an empty string, and a fragment with text but no elements is returned
	 * unchanged.
	 */
	private String parserHtml(String html, DesktopColumnPo desktopColumn) {
		if (StringUtils.isEmpty(html)) {
			return "";
		}

		Document doc = Jsoup.parseBodyFragment(html);
		Elements els = doc.body().children();
		if (BeanUtils.isEmpty(els)) {
			return html;
		}
		Element el = els.first();

		el.attr("template-alias", desktopColumn.getAlias());//重新设置属性，若存在会覆盖原有
		html = doc.body().html();
		
		return html;
	}

	/**
	 * Groups columns by typeId, then emits the groups keyed by type name in the order of the
	 * desktop category types, with untyped columns last under 默认栏目. For example, types [A, B] and
	 * columns with typeIds B, null and A give {A's name, B's name, 默认栏目}. Columns whose typeId
	 * matches no desktop type are left out, and two types with the same name overwrite each other.
	 */
	@Override
	public Map<String, List<DesktopColumnPo>> getColumnMap(List<DesktopColumnPo> columnList) {
		List<TypePo> typeList = typeQueryDao.findByCategoryKey(CategoryConstants.CAT_DESKTOP.key());
		
		Map<String, List<DesktopColumnPo>> typeMap = new LinkedHashMap<String, List<DesktopColumnPo>>();
		
		// The literal "null" key collects columns with an empty typeId.
		String nullCatalog = "null";
		for (DesktopColumnPo desktopColumn : columnList) {
			String catalog = desktopColumn.getTypeId();
			if (BeanUtils.isEmpty(catalog)) {
				catalog = nullCatalog;
			}
			List<DesktopColumnPo> list = typeMap.get(catalog);
			if (BeanUtils.isEmpty(list)) {
				list = new ArrayList<DesktopColumnPo>();
			}
			list.add(desktopColumn);
			// The list is put back every time so that a newly created list is registered.
			typeMap.put(catalog, list);
		}
		
		Map<String, List<DesktopColumnPo>> map = new LinkedHashMap<String, List<DesktopColumnPo>>();
		for (TypePo type : typeList) {
			String typeId = type.getId();
			String name = type.getName();
			List<DesktopColumnPo> list = typeMap.get(typeId);
			if (BeanUtils.isNotEmpty(list)) {
				map.put(name, list);
			}
		}
		List<DesktopColumnPo> list = typeMap.get(nullCatalog);
		if (BeanUtils.isNotEmpty(list)) {
			map.put("默认栏目", list);
		}
		
		return map;
	}

	@Override
	public List<DesktopColumnPo> getHashRightColumnList(QueryFilter queryFilter, Map<String, Object> params, boolean isParse) throws Exception {
		// Only the filter's parameters are passed, not its page. With isParse set, each column's
		// templateHtml is replaced in place by its rendered html.
		List<DesktopColumnPo> list = desktopColumnQueryDao.query(queryFilter.getParams());
		if (isParse) {
			this.parseList(list, params);
		}
		return list;
	}
	
	private void parseList(List<DesktopColumnPo> list, Map<String, Object> params) throws Exception {
		// Mutates the given POs. A null or empty list does nothing.
		if (BeanUtils.isEmpty(list)) {
			return;
		}
		for (DesktopColumnPo desktopColumn : list) {
			String templateHtml = parseTemplateHtml(desktopColumn, params);
			desktopColumn.setTemplateHtml(templateHtml);
		}
	}

	@Override
	public String getHtmlById(String id, Map<String, Object> params) throws Exception {
		DesktopColumnPo desktopColumn = desktopColumnQueryDao.get(id);
		// An unknown id gives an empty string, otherwise the rendered html.
		return BeanUtils.isEmpty(desktopColumn) ? "" : parseTemplateHtml(desktopColumn, params);
	}

	@Override
	public List<DesktopColumnPo> getDesktopColumnData(Map<String, Object> params, boolean isAdmin, String userId) throws Exception {
		List<DesktopColumnPo> list = new ArrayList<DesktopColumnPo>();
		// Admins get all enabled columns, and others get the enabled columns their rights SQL
		// allows. The loop overwrites templateHtml with rendered html, so the returned POs no
		// longer hold template source.
		if (isAdmin) {//超级管理员拥有所有权限
			list = desktopColumnQueryDao.findALLEnabled();
		} else {
			list = getByUserIdFilter(userId);
		}
		for (DesktopColumnPo desktopColumn : list) {
			String templateHtml = parseTemplateHtml(desktopColumn, params);
			desktopColumn.setTemplateHtml(templateHtml);
		}
		return list;
	}
	/**
	 * 根据用户权限获取已启用的栏目
	 * @param userId
	 * @return
	 */
	private List<DesktopColumnPo> getByUserIdFilter(String userId){
		// The DAO receives the rights fragment under "sql" and isEnabled set to "Y".
		String sql = rightsDefService.buildSqls(RightsKey.DESKTOP_COLUMN.getKey(), userId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sql", sql);
		params.put("isEnabled", "Y");
		return desktopColumnQueryDao.getByUserIdFilter(params);
	}

	/**
	 * Public wrapper around the same rights lookup. The columns it returns are not rendered.
	 */
	@Override
	public List<DesktopColumnPo> findByUserIdFilter(String userId) throws Exception {
		return getByUserIdFilter(userId);
	}
	
}
