/*
 * Runs configured follow-up HTTP services after a Spring bean method annotated with
 * PostpositionEvent returns normally, and also after it throws when the annotation sets
 * ignoreException. The service key is the annotation alias; if that is blank, the key is the
 * target's simple class name and the method name joined by a hyphen. The event repository maps the
 * key to a list of follow-up entries, and each entry is resolved to a service record with its
 * parameters. Those parameters are checked against the intercepted call's argument names or its
 * HttpServletRequest argument, then given values from a fixed default, a Groovy script or the call
 * itself. Each service is sent as a POST form or a GET query, with the application base URL
 * prefixed for the REQUEST type; a failure is rethrown or only logged, depending on the service's
 * ignore flag.
 */
package com.lc.ibps.common.aop;

import com.lc.ibps.api.base.constants.ServiceEnum;
import com.lc.ibps.api.base.constants.SourceEnum;
import com.lc.ibps.base.core.engine.script.GroovyScriptEngine;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.web.annotation.PostpositionEvent;
import com.lc.ibps.common.serv.persistence.entity.PostpositionEventPo;
import com.lc.ibps.common.serv.persistence.entity.ServiceParamPo;
import com.lc.ibps.common.serv.persistence.entity.ServicePo;
import com.lc.ibps.common.serv.repository.PostpositionEventRepository;
import com.lc.ibps.common.serv.repository.ServiceRepository;
import com.lc.ibps.components.httpclient.http.ApacheHttpClient;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;

/**
 * 
 * <pre> 
 * 描述：切面处理。
 * </pre>
 */
@Aspect
@Component("serviceApsect")
@Lazy(value = false)
public class ServiceApsect {
	// 定义日志对象
	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	public ServiceApsect() {
		logger.debug("ServiceApsect init...");
	}

	/**
	 * Matches every method that carries the PostpositionEvent annotation; both advices below refer
	 * to it by name.
	 */
	@Pointcut("@annotation(com.lc.ibps.base.web.annotation.PostpositionEvent)")
	public void interceptor() {
	}

	/**
	 * Runs after a normal return and always triggers the follow-up services, whatever
	 * ignoreException says.
	 */
	@AfterReturning(pointcut = "interceptor()", returning = "returnVal")
	public void afterReturning(JoinPoint joinPoint, Object returnVal) {
		logger.debug("=========afterReturning=========>");
		// A null result means the signature's method does not carry the annotation itself, so the
		// advice does nothing.
		PostpositionEvent postpositionEvent = getPostpositionEvent(joinPoint);
		if (null == postpositionEvent) {
			return;
		}
		logger.debug("=========当前服务标识：{}，是否忽略异常：{}=========>", getServiceAlias(joinPoint, postpositionEvent), postpositionEvent.ignoreException());
		executes(getServiceAlias(joinPoint, postpositionEvent), joinPoint);
	}

	/**
	 * Runs when the annotated method throws; this advice cannot swallow the error, so the original
	 * exception still propagates unless a follow-up throws its own BaseException first, which then
	 * propagates instead.
	 */
	@AfterThrowing(pointcut = "interceptor()", throwing = "error")
	public void afterThrowing(JoinPoint joinPoint, Throwable error) {
		logger.debug("=========afterThrowing=========>");
		PostpositionEvent postpositionEvent = getPostpositionEvent(joinPoint);
		if (null == postpositionEvent) { // 注解未配置
			return;
		}
		// 不忽略异常，直接return
		if (!postpositionEvent.ignoreException()) {
			return;
		}
		logger.debug("=========当前服务标识：{}，是否忽略异常：{}=========>", getServiceAlias(joinPoint, postpositionEvent), postpositionEvent.ignoreException());
		executes(getServiceAlias(joinPoint, postpositionEvent), joinPoint);
	}

	/**
	 * @param joinPoint
	 * @param annotation
	 */
	private void executes(String annotation, JoinPoint joinPoint) {
		// The alias is the lookup key, so a method with a blank alias is matched by its
		// SimpleClassName-methodName default.
		List<PostpositionEventPo> postpositionEvents = postpositionEventRepository.findByServiceKey(annotation);
		if (BeanUtils.isEmpty(postpositionEvents)) {
			logger.debug("=========服务{}，无后置服务=========>", annotation);
			return;
		}
		logger.debug("=========服务{}，后置服务数量：{}=========>", annotation, postpositionEvents.size());

		// Entries run one after another in the repository's order; a BaseException from
		// validation, or from a service whose ignore flag is N, ends the loop and skips the later
		// entries.
		for (PostpositionEventPo postpositionEvent : postpositionEvents) {
			execute(postpositionEvent, joinPoint);
		}
	}

	/**
	 * @param postpositionEvent
	 * @param joinPoint
	 */
	private Object execute(PostpositionEventPo postpositionEvent, JoinPoint joinPoint) {
		// Loads the service together with its parameter list, which feeds both validation and
		// request building; a missing service is logged and skipped rather than failing the loop.
		ServicePo service = serviceRepository.loadCascade(postpositionEvent.getServiceId());
		if (BeanUtils.isEmpty(service)) {
			logger.warn("服务ID{}不存在，请检查服务管理数据！", postpositionEvent.getServiceId());
			return null;
		}
		logger.debug("=========执行后置服务标识：{}，是否忽略异常：{}=========>", service.getKey(), service.getIgnoreException());
		List<ServiceParamPo> serviceParams = service.getServiceParams();
		// Validation sits outside the try block below, so its failure throws whatever the ignore
		// flags say.
		if (!validateParams(serviceParams, joinPoint)) {
			throw new BaseException("参数校验失败，参数不一致或参数值不合法，请检查参数或服务参数配置！");
		}
		Object result = null;
		String url = service.getAddress();
		String method = service.getMethod();
		String serviceType = service.getServiceType();
		try {
			// A service type matching neither RESTFUL nor REQUEST makes no call and leaves result
			// null.
			if (ServiceEnum.RESTFUL.getCode().equalsIgnoreCase(serviceType)) {
				result = restfulHandler(url, method, serviceParams, joinPoint);
			}
			// 走自己的服务
			else if (ServiceEnum.REQUEST.getCode().equalsIgnoreCase(serviceType)) {
				// The stored address is appended to AppUtil.getBaseUrl() as it stands, with no
				// separator added, so any slash must be part of one of the two strings.
				url = AppUtil.getBaseUrl() + url;
				result = restfulHandler(url, method, serviceParams, joinPoint);
			}
			logger.debug("服务【{}:{}】【{}】执行结果==>{}", service.getKey(), service.getName(), url, result);
		} catch (Exception e) {
			// Only the exact flag N rethrows; Y, null or any other value falls through to a logged
			// warning, and the loop goes on to the next entry.
			if ("N".equals(service.getIgnoreException())) {
				throw new BaseException("服务【" + url + "】调用异常", e);
			}
			// 忽略异常，继续执行后面的流程
			logger.warn("服务【{}】调用异常", url, e);
		}
		if (BeanUtils.isNotEmpty(result)) {
			// TODO 返回数据处理
			logger.debug("result => {}", result);
		}
		// 继续执行后面的服务，相当于无所谓
		if ("Y".equals(postpositionEvent.getIsExecuteNext())) {

		} else {// 不执行后面的服务

		}
		return result;
	}

	/**
	 * restful服务
	 * 
	 * @param url
	 * @param method
	 * @param serviceParams
	 * @param joinPoint
	 */
	private Object restfulHandler(String url, String method, List<ServiceParamPo> serviceParams, JoinPoint joinPoint) {
		// No extra headers are sent; null is handed to the client for both verbs.
		Header[] headers = null;
		Object result;
		// The verb comparison ignores case, so post and POST both match; any other verb throws,
		// and inside execute that exception is governed by the service's ignore flag.
		if (HttpMethod.POST.name().equalsIgnoreCase(method)) {
			// POST sends the parameters as form name-value pairs; when the service has no
			// parameters, null is passed to doPost.
			List<NameValuePair> nameValuePairs = getNameValuePair(serviceParams, joinPoint);
			result = ApacheHttpClient.doPost(url, nameValuePairs, headers);
		} else if (HttpMethod.GET.name().equalsIgnoreCase(method)) {
			Map<String, String> paramMap = setGetParams(serviceParams, joinPoint);
			result = ApacheHttpClient.doGet(url, paramMap, headers);
		} else {
			throw new BaseException("服务请求类型暂不支持，目前支持类型：POST、GET");
		}
		return result;
	}

	/**
	 * 获取服务参数与值
	 * 
	 * @param serviceParams
	 * @param joinPoint
	 * @return
	 */
	private List<NameValuePair> getNameValuePair(List<ServiceParamPo> serviceParams, JoinPoint joinPoint) {
		// Returns null rather than an empty list when there are no parameters; setGetParams checks
		// for this case.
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
			if (BeanUtils.isEmpty(name)) {
				throw new BaseException("服务参数名为空！");
			}
			type = param.getType();
			required = param.getIsRequire();
			value = param.getDefaultValue();
			// The parameter's source decides its value: DYNAMIC reads the intercepted call, FIXED
			// uses the configured default, SCRIPT evaluates the default as a Groovy script, and
			// any other type throws.
			if (SourceEnum.DYNAMIC.getCode().equalsIgnoreCase(type)) {
				value = getDynamicValue(param, joinPoint);
				// A required parameter that resolves to empty fails the whole call; an optional
				// one is sent as an empty string.
				if ("Y".equals(required.toString()) && BeanUtils.isEmpty(value)) {
					throw new BaseException("服务参数【" + name.toString() + "】值为空！");
				}
				value = BeanUtils.isEmpty(value) ? "" : value;
			} else if (SourceEnum.FIXED.getCode().equalsIgnoreCase(type)) {
				if ("Y".equals(required.toString()) && BeanUtils.isEmpty(value)) {
					throw new BaseException("服务参数【" + name.toString() + "】值为空！");
				}
				value = BeanUtils.isEmpty(value) ? "" : value;
			} else if (SourceEnum.SCRIPT.getCode().equalsIgnoreCase(type)) {
				// Script parameters skip the required check; the default value holds the script
				// text, and null is passed as the variable map.
				value = scriptEngine.executeString(value, null);
			} else {
				throw new BaseException("服务参数【" + name.toString() + "】类型【" + type + "】不支持！");
			}
			// Pairs keep the configuration order, and duplicate names produce duplicate pairs.
			nameValuePairs.add(new BasicNameValuePair(name.toString(), value.toString()));
		}
		return nameValuePairs;
	}

	/**
	 * get请求参数设置。
	 * 
	 * @param serviceParams
	 * @param joinPoint
	 */
	@SuppressWarnings("unused")
	private Map<String, String> setGetParams(List<ServiceParamPo> serviceParams, JoinPoint joinPoint) {
		// When two parameters share a name, the later value wins, because HashMap.put overwrites
		// the earlier one.
		Map<String, String> params = new HashMap<>();
		List<NameValuePair> nameValuePairs = getNameValuePair(serviceParams, joinPoint);
		if (BeanUtils.isNotEmpty(nameValuePairs)) {
			for (NameValuePair nameValuePair : nameValuePairs) {
				params.put(nameValuePair.getName(), nameValuePair.getValue());
			}
		}
		return params;
	}

	/**
	 * 获取动态参数值
	 * 
	 * @param param
	 * @param joinPoint
	 * @return
	 */
	private String getDynamicValue(ServiceParamPo param, JoinPoint joinPoint) {
		// Looks for a method argument whose parameter name equals the configured name, otherwise
		// reads the parameter from the first HttpServletRequest argument; e.g. for handle(String
		// id, HttpServletRequest req), a parameter named id takes args[0].toString(), while one
		// named page comes from req.getParameter("page").
		MethodSignature ms = (MethodSignature) joinPoint.getSignature();
		Class<?>[] argClasses = ms.getParameterTypes();
		String[] argNames = ms.getParameterNames();
		Object[] args = joinPoint.getArgs();
		HttpServletRequest request = null;
		String argName = null;
		int index = -1;
		int sz = argNames.length;
		// Only the first argument with a matching name is used.
		for (int i = 0; i < sz; i++) {
			argName = argNames[i];
			if (argName.equals(param.getName())) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			return getStringValue(param, argClasses[index], args[index]);
		}
		for (Object arg : args) {
			if (null != arg && BeanUtils.isInherit(arg.getClass(), HttpServletRequest.class)) {
				request = (HttpServletRequest) arg;
				break;
			}
		}
		// A blank request value yields null whether or not the parameter is required;
		// getNameValuePair then applies the required check.
		String paramValue = request.getParameter(param.getName());
		if (StringUtil.isNotBlank(paramValue)) {
			return paramValue;
		}
		if ("N".equals(param.getIsRequire()) && StringUtil.isBlank(paramValue)) {
			return null;
		}
		return null;
	}

	/**
	 * @param argClass
	 * @param value
	 *
	 */
	private String getStringValue(ServiceParamPo param, Class<?> argClass, Object value) {
		// A value that BeanUtils.isEmpty judges empty becomes null, which getNameValuePair turns
		// into an error or an empty string; any other value is sent as its toString.
		if (BeanUtils.isEmpty(value)) {
			return null;
		}
		return value.toString();
	}

	/**
	 * 参数校验。
	 * 
	 * @param serviceParams
	 * @param joinPoint
	 * @return
	 */
	private boolean validateParams(List<ServiceParamPo> serviceParams, JoinPoint joinPoint) {
		// A parameter counts as valid when it is FIXED or SCRIPT, matches an argument name, or is
		// non-blank in the request (or optional); the check passes only if every parameter
		// counted.
		if (BeanUtils.isEmpty(serviceParams)) {
			return true;
		}
		Object[] args = joinPoint.getArgs();
		MethodSignature ms = (MethodSignature) joinPoint.getSignature();
		String[] argNames = ms.getParameterNames();
		HttpServletRequest request = null;
		boolean isMatch = false;
		int count = 0;
		for (ServiceParamPo param : serviceParams) {
			isMatch = false;
			// The type is compared with case-sensitive equals here, so only the exact FIXED or
			// SCRIPT code skips the lookup.
			if (SourceEnum.FIXED.getCode().equals(param.getType())) {
				count++;
				continue;
			}
			if (SourceEnum.SCRIPT.getCode().equals(param.getType())) {
				count++;
				continue;
			}
			// 校验参数
			for (String argName : argNames) {
				// A matching name is enough at this stage; the argument's value is not inspected,
				// so a null required argument passes here and is rejected later in
				// getNameValuePair.
				if (argName.equals(param.getName())) {
					isMatch = true;
					break;
				}
			}
			if (isMatch) {
				count++;
				continue;
			} else {
				request = null;
				for (Object arg : args) {
					if (null != arg && BeanUtils.isInherit(arg.getClass(), HttpServletRequest.class)) {
						request = (HttpServletRequest) arg;
						break;
					}
				}
				// If a parameter needs the request and no HttpServletRequest argument exists,
				// validation fails at once, even for an optional parameter.
				if (BeanUtils.isEmpty(request)) {
					return false;
				}
				String paramValue = request.getParameter(param.getName());
				if (StringUtil.isNotBlank(paramValue)) {
					isMatch = true;
				}
				if ("N".equals(param.getIsRequire()) && StringUtil.isBlank(paramValue)) {
					isMatch = true;
				}
				if (isMatch) {
					count++;
					continue;
				}
			}
		}
		// Example: with three parameters, where one required request value is blank, count ends at
		// 2, so the check returns false.
		return count == serviceParams.size();
	}

	/**
	 * 获取后置事件注解
	 *
	 * @param joinPoint
	 * @return
	 */
	private PostpositionEvent getPostpositionEvent(JoinPoint joinPoint) {
		MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
		Method method = methodSignature.getMethod();
		return method.getAnnotation(PostpositionEvent.class);
	}

	/**
	 * 获取服务标识
	 *
	 * @param joinPoint
	 * @return
	 */
	private String getServiceAlias(JoinPoint joinPoint, PostpositionEvent postpositionEvent) {
		// A blank alias is logged with the full class name and replaced by a default; e.g.
		// UserController.save becomes UserController-save.
		if (StringUtil.isBlank(postpositionEvent.alias())) {
			logger.warn("服务【{}】标识为空，请配置！", getFullMethodName(joinPoint));
			return getDefaultServiceAlias(joinPoint);
		}
		return postpositionEvent.alias();
	}

	/**
	 * 获取默认服务标识
	 * 
	 * @param joinPoint
	 * @return
	 */
	private String getDefaultServiceAlias(JoinPoint joinPoint) {
		Object target = joinPoint.getTarget();
		MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
		Method method = methodSignature.getMethod();
		// Uses the target object's runtime class, so the key follows the concrete bean class and
		// not the class that declares the method.
		return target.getClass().getSimpleName() + "-" + method.getName();
	}

	/**
	 * 获取类全路径名称+方法名
	 */
	private String getFullMethodName(JoinPoint joinPoint) {
		Object target = joinPoint.getTarget();
		MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
		Method method = methodSignature.getMethod();
		return target.getClass().getName() + "." + method.getName();
	}

	/**
	 * Loads service records together with their parameter lists.
	 */
	@Resource
	private ServiceRepository serviceRepository;

	/**
	 * Maps a service key to its list of follow-up event rows.
	 */
	@Resource
	private PostpositionEventRepository postpositionEventRepository;

	/**
	 * 引入Groovy脚本引擎
	 */
	@Resource
	private GroovyScriptEngine scriptEngine;

}
