// Replaces the platform's bean helpers (base.core), copying through commons-beanutils.
package com.lc.ibps.base.core.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * 对象判空、属性复制。
 */
public class BeanUtils {

	/** null、空白字符串、空集合、空Map、空数组为空 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof CharSequence) {
			return o.toString().trim().isEmpty();
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		return o.getClass().isArray() && Array.getLength(o) == 0;
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}

	/** 复制非空属性（带类型转换） */
	public static void copyNotNullProperties(Object dest, Object orig) throws Exception {
		BeanUtilsBean bean = BeanUtilsBean.getInstance();
		for (java.beans.PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(orig)) {
			String name = pd.getName();
			if (pd.getReadMethod() == null || !PropertyUtils.isWriteable(dest, name)) {
				continue;
			}
			Object value = PropertyUtils.getProperty(orig, name);
			if (value != null) {
				bean.copyProperty(dest, name, value);
			}
		}
	}

	public static boolean isInherit(Class<?> cls, Class<?> parent) {
		return parent.isAssignableFrom(cls);
	}
}
