/*
 * Saves, deletes and imports service definitions, and executes a service looked up by key. execute
 * loads the service with its parameters and picks an invocation by service type: an HTTP call to a
 * full URL, an HTTP call to a path under the application base URL, or a web-service call through
 * WebServiceClient. Each configured parameter takes its value from caller input, a fixed default
 * or a Groovy script in getNameValuePair; the HTTP paths and buildParamJson then shape those pairs
 * into a list, a map or JSON. A failed call is rethrown or only logged, depending on the service's
 * ignore-exception flag.
 */
package com.lc.ibps.common.serv.service.impl;

import com.lc.ibps.api.base.constants.ServiceEnum;
import com.lc.ibps.api.base.constants.SourceEnum;
import com.lc.ibps.base.core.engine.script.GroovyScriptEngine;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.service.api.model.InvokeCmd;
import com.lc.ibps.base.service.api.model.InvokeResult;
import com.lc.ibps.base.service.api.parse.ServiceParse;
import com.lc.ibps.base.service.model.impl.DefaultInvokeCmd;
import com.lc.ibps.base.service.ws.WebServiceClient;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;
import com.lc.ibps.common.serv.repository.ServiceRepository;
import com.lc.ibps.common.serv.service.ServiceService;
import com.lc.ibps.components.httpclient.http.ApacheHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("serviceService")
@Transactional
public class ServiceServiceImpl implements ServiceService{
	/**
	 * Uses the runtime class, so a subclass logs under its own name.
	 */
	protected Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ServiceRepository serviceRepository;
	
	@Resource
	private ServiceParse serviceParse;
	
	@Resource
	private GroovyScriptEngine scriptEngine;
	
	@Override
	public void save(String data) {
		// The domain object saves the service and its dependent data from one data string.
		com.lc.ibps.common.serv.domain.Service service = serviceRepository.newInstance();
		service.saveCascade(data);
	}

	@Override
	public void deleteByIds(String[] keys) {
		com.lc.ibps.common.serv.domain.Service service = serviceRepository.newInstance();
		service.removeCascade(keys);
	}
	
	@Override
	public void addWsdl(String parentId,String type,String target) {
		// The WSDL is parsed into entities first and then persisted in one save call.
		List<ServicePo> services = serviceRepository.loadByWsdl(parentId, type, target);
		com.lc.ibps.common.serv.domain.Service service = serviceRepository.newInstance();
		service.save(services);
	}

	@Override
	public Object execute(String key, Map<String, Object> params) {
		// Loads the service together with its parameters; an unknown key logs a warning and
		// returns null without throwing.
		ServicePo service = serviceRepository.loadCascadeByKey(key);
		if (BeanUtils.isEmpty(service)) {
			this.logger.warn("服务标识{}不存在，请检查服务数据！",key);
			return null;
		}
		this.logger.debug("=========执行后置服务标识：{}，是否忽略异常：{}=========>",service.getKey(),service.getIgnoreException());
		List<ServiceParamPo> serviceParams = service.getServiceParams();
		// Stays null when the service type matches none of the three branches; no error is raised.
		Object result = null;
		String url = service.getAddress();
		String method = service.getMethod();
		String serviceType = service.getServiceType();
		try {
			// 根据服务类型选择调用方式
			if (ServiceEnum.RESTFUL.getCode().equalsIgnoreCase(serviceType)) {
				result = restfulHandler(url, method, serviceParams, params);
			} else if(ServiceEnum.REQUEST.getCode().equalsIgnoreCase(serviceType)){
				// REQUEST services store a relative path, so the base URL is prepended;
				// reassigning url makes the later log and error messages show the full address.
				url = AppUtil.getBaseUrl() + url;
				result = restfulHandler(url, method, serviceParams, params);
			}else if (ServiceEnum.WEBSERVICE.getCode().equalsIgnoreCase(serviceType)) {
				InvokeCmd cmd = new DefaultInvokeCmd();
				cmd.setAddress(url);
				cmd.setOperatorNamespace(service.getNamespace());
				cmd.setOperatorName(service.getOperation());
				// Web-service parameters are resolved like HTTP ones and sent as a JSON object of
				// name to value.
				cmd.setJsonParam(buildParamJson(serviceParams, params));
				// SOAP action is enabled only for exactly "Y".
				cmd.setSoapAction("Y".equals(service.getSoapAction()));
				// The client is fetched from the application context on each call instead of being
				// injected.
				WebServiceClient webServiceClient = AppUtil.getBean(WebServiceClient.class);
				InvokeResult iresult = webServiceClient.invoke(cmd);
				result = iresult.getJson();
			}
			this.logger.debug("服务【{}:{}】【{}】执行结果==>{}",new Object[]{service.getKey(),service.getName(),url,result});
		} catch (Exception e) {
			// Only exactly "N" rethrows as BaseException; any other flag, including null, logs the
			// error and returns the result, which is null if the call failed before assignment.
			if ("N".equals(service.getIgnoreException())) {
				throw new BaseException("服务【"+url+"】调用异常",e);
			}
			this.logger.warn("服务【{}】调用异常",url,e);
		}
		return result;
	}
	
	/**
	 * 构造参数
	 * @param serviceParams
	 * @param params
	 * @return
	 */
	private String buildParamJson(List<ServiceParamPo> serviceParams,Map<String,Object> params){
		 // For a dynamic parameter "id" with input {id: 5}, the result is {"id":"5"}.
		 List<NameValuePair> nameValuePairs = getNameValuePair(serviceParams, params);
		 Map<String,String> paramMap = setGetParams(nameValuePairs);
		 return JacksonUtil.toJsonString(paramMap);
	}
	
	
	/**
	 * RESTFUL风格地址处理
	 * @param url
	 * @param method
	 * @param serviceParams
	 * @param params
	 * @return
	 */
	private Object restfulHandler(String url,String method,List<ServiceParamPo> serviceParams,Map<String,Object> params) {
		Object result;
		// No extra headers are ever passed.
		Header[] headers = null;
		// Methods are matched case-insensitively, so "post" works; anything besides POST and GET
		// throws, and execute's catch applies the ignore-exception flag.
		if (HttpMethod.POST.name().equalsIgnoreCase(method)) {
			List<NameValuePair> nameValuePairs = getNameValuePair(serviceParams, params);
			result = ApacheHttpClient.doPost(url, nameValuePairs,headers);
			
		} else if (HttpMethod.GET.name().equalsIgnoreCase(method)) {
			List<NameValuePair> nameValuePairs = getNameValuePair(serviceParams, params);
			// GET takes a map, so the pairs are flattened; if two parameters share a name, the
			// later one wins.
			Map<String,String> paramMap = setGetParams(nameValuePairs);
			result = ApacheHttpClient.doGet(url, paramMap,headers);
		} else {
			throw new BaseException("服务请求类型暂不支持，目前支持类型：POST、GET");
		}
		return result;
	}

	/**
	 * 将请求参数转换为List<NameValuePair>格式
	 * @param serviceParams 服务参数集合
	 * @param params 外部传入参数集合
	 * @return
	 */
	private List<NameValuePair> getNameValuePair(List<ServiceParamPo> serviceParams,Map<String,Object> params) {
		 // No configured parameters yields null, not an empty list; setGetParams turns null into
		 // an empty map.
		 if (BeanUtils.isEmpty(serviceParams)) {
			 return null;
		 }
		 List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		 String name = "";
		 String required = "";
		 String type = "";
		 String value = "";
		 for (ServiceParamPo param : serviceParams) {
			 name = param.getName();
			 type = param.getType();
			 required = param.getIsRequire();
			 value = param.getDefaultValue();
			 // DYNAMIC reads the caller's map by parameter name, FIXED uses the default value or
			 // "", and SCRIPT runs the default value as a Groovy script with no bindings; any
			 // other type throws.
			 if (SourceEnum.DYNAMIC.getCode().equalsIgnoreCase(type)) {
				value = getDynamicValue(name, params);
			 } else if (SourceEnum.FIXED.getCode().equalsIgnoreCase(type)) {
				 value = BeanUtils.isEmpty(value) ? "" : value;
			 } else if(SourceEnum.SCRIPT.getCode().equalsIgnoreCase(type)) {
				 value = scriptEngine.executeString(value, null);
			 } else {
				 throw new BaseException("服务参数【"+name.toString()+"】类型【"+type+"】不支持！");
			 }
			 // The required check runs after resolution, so a required dynamic parameter missing
			 // from the input resolves to "" and fails here.
			 if ("Y".equals(required.toString()) && BeanUtils.isEmpty(value)) {
				 throw new BaseException("服务参数【"+name.toString()+"】值为空！");
			}
			nameValuePairs.add(new BasicNameValuePair(name, value));
		}
		return nameValuePairs;
	}
	
	/**
	 * 将参数列表转换为Map
	 * @param nameValuePairs
	 */
	private Map<String,String> setGetParams(List<NameValuePair> nameValuePairs) {
		Map<String,String> params = new HashMap<String, String>();
		// Null or empty input gives an empty map, so a GET sends no query parameters.
		if (BeanUtils.isEmpty(nameValuePairs)) {
			return params;
		}
		for (NameValuePair nameValuePair : nameValuePairs) {
			params.put(nameValuePair.getName(), nameValuePair.getValue());
		}
		return params;
	}
	
	/**
	 * 获取动态参数值
	 * @param name 服务参数名称
	 * @param params 接口参数集合
	 * @return
	 */
	private String getDynamicValue(String name,Map<String,Object>params) {
		// A missing or empty value becomes ""; the params map must be non-null whenever a dynamic
		// parameter is configured.
		Object value = params.get(name);
		return BeanUtils.isEmpty(value) ? "" : value.toString();
	}
	
	
	/**
	 * 匹对参数
	 * @param serviceParams
	 * @param params
	 * @return
	 */
	private boolean validateParams(List<ServiceParamPo> serviceParams,Map<String,Object> params) {
		if (BeanUtils.isEmpty(serviceParams)) {
			return true;
		}
		//是否匹对成功
		boolean isMatch = false;
		int count = 0;
		for (ServiceParamPo param : serviceParams) {
			isMatch = false;
			if (SourceEnum.FIXED.getCode().equals(param.getType()) || SourceEnum.SCRIPT.getCode().equals(param.getType())) {
				count++;
				continue;
			}
			
			if (params.containsKey(param.getName())) {
				isMatch = true;
				count++;
				continue;
			}
			if (isMatch) {
				count++;
			}
		}
		return count == serviceParams.size();
	}

}
