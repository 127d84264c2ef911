package com.lc.ibps.common.desktop.util;

import com.lc.ibps.base.core.util.string.StringUtil;

import java.io.File;
import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

/**
 * 桌面工具：栏目模板目录（含 desktop.xml 与 templates/）。
 */
@Component
public class DesktopUtil {
	private static String templatePath;

	/** 栏目模板目录，以分隔符结尾 */
	public static String getDesktopTemplatePath() {
		return templatePath;
	}

	/** 设置中的目录，为空时用资源中的 desktop/ */
	@Value("${desktop.templatePath:}")
	public void setTemplatePath(String path) throws IOException {
		File folder = StringUtil.isBlank(path) ? new ClassPathResource("desktop").getFile() : new File(path);
		DesktopUtil.templatePath = folder.getAbsolutePath() + File.separator;
	}
}
