/*
 * Command-line walk-through of the module, run inside a Spring context loaded from
 * applicationContext.xml and closed by try-with-resources. It saves a script through its
 * repository and reads it back. It then saves a published, public news item through the news
 * service and prints the first visible title. Finally it seeds the desktop column templates and
 * prints their count and the rendered newsList column.
 */
package com.lc.ibps.common;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.common.desktop.repository.DesktopColumnRepository;
import com.lc.ibps.common.script.persistence.entity.ScriptInfoPo;
import com.lc.ibps.common.script.repository.ScriptInfoRepository;
import com.lc.ibps.common.system.persistence.entity.NewsPo;
import com.lc.ibps.common.system.service.INewsService;

import java.util.Date;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：启动 applicationContext.xml，保存脚本与新闻，渲染新闻栏目。
 */
public class Example {
	public static void main(String[] args) throws Exception {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			ScriptInfoRepository scripts = context.getBean(ScriptInfoRepository.class);
			ScriptInfoPo script = new ScriptInfoPo();
			script.setName("hello");
			script.setScript("return 'hello'");
			scripts.newInstance(script).save();
			System.out.println("script info: " + scripts.get(script.getId()).getName() + " -> " + scripts.get(script.getId()).getScript());

			INewsService newsService = context.getBean(INewsService.class);
			NewsPo news = new NewsPo();
			news.setTitle("Portal opened");
			news.setStatus(NewsPo.STATUS_PUBLISH);
			news.setIsPublic("Y");
			news.setPublicDate(new Date());
			newsService.save(news);
			// An empty map adds no extra ids, so page 1 of size 10 holds only published public
			// news.
			System.out.println("visible news: " + newsService.findByIdAndPublic(Map.of(), new Page(1, 10)).get(0).getTitle());

			DesktopColumnRepository columns = context.getBean(DesktopColumnRepository.class);
			columns.newInstance().initDesktopColumn(false);
			System.out.println("desktop columns: " + columns.getCounts());
			// __ctx is the context path that rendered links start with, for example
			// /ibps/platform/....
			System.out.println("newsList column: " + columns.getDataByAlias("newsList", Map.of("__ctx", "/ibps")));
		}
	}
}
