/*
 * Holds the string names of the desktop column types: common, chart, calendar and roll.
 */
package com.lc.ibps.common.desktop.constant;

public class DesktopConstant {
	/** 栏目类型 */
	public static String COLUMN_TYPE_COMMON = "common";
	public static String COLUMN_TYPE_CHART = "chart";
	public static String COLUMN_TYPE_CALENDAR = "calendar";
	public static String COLUMN_TYPE_ROLL = "roll";
}
