/*
 * Holds one in-process HTTP server, started during static initialization on a free loopback port.
 * Its root address is published as the app.baseUrl system property, so configuration resolved
 * afterwards can point at it. Tests add canned handlers with respond and read request bodies with
 * body.
 */
package com.lc.ibps.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * 测试基类：加载 applicationContext.xml；本机测试服务器在空闲端口上，app.baseUrl 指向它。
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
public abstract class BaseTest {
	protected static final HttpServer SERVER;

	static {
		try {
			// Port 0 lets the operating system pick a free port; url reads the bound port back.
			SERVER = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		SERVER.start();
		System.setProperty("app.baseUrl", url(""));
	}

	/** 测试服务器上路径的地址 */
	protected static String url(String path) {
		return "http://127.0.0.1:" + SERVER.getAddress().getPort() + path;
	}

	/** 在路径上应答：函数由请求得出应答文本 */
	protected static void respond(String path, Function<HttpExchange, String> answer) {
		SERVER.createContext(path, exchange -> {
			byte[] body = answer.apply(exchange).getBytes(StandardCharsets.UTF_8);
			// An empty answer gives length 0, which HttpServer sends as a chunked body; closing
			// the exchange ends it.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	/** 请求体文本 */
	protected static String body(HttpExchange exchange) {
		try {
			return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
