/*
 * Plain holder for a condition script that points at a Java method by className and methodName,
 * with description, returnType and argument text.
 * ConditionScriptRepositoryImpl.getMethodsByClassName compares this methodName with a class's
 * public boolean methods to mark one as selected.
 */
package com.lc.ibps.common.script.persistence.entity;

/**
 * 条件脚本 实体对象。
 */
public class ConditionScriptPo {
	private String id;
	private String className;
	private String methodName;
	private String methodDesc;
	private String returnType;
	/**
	 * argument is a single string, not a list, however many parameters the method takes.
	 */
	private String argument;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getMethodDesc() {
		return methodDesc;
	}

	public void setMethodDesc(String methodDesc) {
		this.methodDesc = methodDesc;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public String getArgument() {
		return argument;
	}

	public void setArgument(String argument) {
		this.argument = argument;
	}
}
