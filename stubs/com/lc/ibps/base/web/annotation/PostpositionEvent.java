// Replaces the platform's post-event annotation (base.web).
package com.lc.ibps.base.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注方法执行后触发的后置事件。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostpositionEvent {
	/** 服务标识 */
	String alias() default "";

	/** 方法异常时是否仍执行 */
	boolean ignoreException() default false;
}
