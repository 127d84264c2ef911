/*
 * Resolves the directory that holds desktop column templates and keeps it in a static field, so
 * static callers read the path Spring injected through the component. A blank property falls back
 * to the classpath desktop folder. That folder is used directly when it lies on the file system,
 * or unpacked into a fresh temporary directory when it sits inside a jar.
 */
package com.lc.ibps.common.desktop.util;

import com.lc.ibps.base.core.util.string.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

/**
 * 桌面工具：栏目模板目录（含 desktop.xml 与 templates/）。
 */
@Component
public class DesktopUtil {
	/**
	 * Null until setTemplatePath runs; afterwards it ends with the separator, so callers append
	 * names like templates/newsList.ftl.
	 */
	private static String templatePath;

	/** 栏目模板目录，以分隔符结尾 */
	public static String getDesktopTemplatePath() {
		return templatePath;
	}

	/** 设置中的目录，为空时用资源中的 desktop/ */
	@Value("${desktop.templatePath:}")
	public void setTemplatePath(String path) throws IOException {
		File folder = StringUtil.isBlank(path) ? resourceFolder() : new File(path);
		DesktopUtil.templatePath = folder.getAbsolutePath() + File.separator;
	}

	/** 资源中的 desktop/：在文件系统中时直接用，在 jar 中时复制到临时目录 */
	private static File resourceFolder() throws IOException {
		ClassPathResource desktop = new ClassPathResource("desktop");
		if (ResourceUtils.isFileURL(desktop.getURL())) {
			return desktop.getFile();
		}
		// Every entry URL starts with this root, so cutting its length turns
		// .../desktop/templates/a.ftl into templates/a.ftl.
		String root = desktop.getURL() + "/";
		File folder = Files.createTempDirectory("desktop").toFile();
		for (Resource resource : new PathMatchingResourcePatternResolver().getResources("classpath:desktop/**")) {
			String url = resource.getURL().toString();
			if (url.endsWith("/")) {
				continue;
			}
			File file = new File(folder, url.substring(root.length()));
			file.getParentFile().mkdirs();
			try (InputStream in = resource.getInputStream()) {
				Files.copy(in, file.toPath());
			}
		}
		return folder;
	}
}
