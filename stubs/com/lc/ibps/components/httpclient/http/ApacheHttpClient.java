// Replaces the platform's HTTP client helper (components.httpclient), over Apache HttpClient 4.5.
package com.lc.ibps.components.httpclient.http;

import com.lc.ibps.base.core.exception.BaseException;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求：返回应答文本，非2xx或IO失败时抛出异常。
 */
public class ApacheHttpClient {

	public static String doGet(String url, Map<String, String> params, Header[] headers) {
		try {
			URIBuilder builder = new URIBuilder(url);
			if (params != null) {
				params.forEach(builder::addParameter);
			}
			return execute(new HttpGet(builder.build()), headers);
		} catch (java.net.URISyntaxException e) {
			throw new BaseException("地址错误：" + url, e);
		}
	}

	public static String doPost(String url, List<NameValuePair> params, Header[] headers) {
		HttpPost post = new HttpPost(url);
		if (params != null) {
			post.setEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));
		}
		return execute(post, headers);
	}

	private static String execute(HttpRequestBase request, Header[] headers) {
		if (headers != null) {
			request.setHeaders(headers);
		}
		try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(request)) {
			int status = response.getStatusLine().getStatusCode();
			String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			if (status < 200 || status >= 300) {
				throw new BaseException("请求【" + request.getURI() + "】失败，状态：" + status);
			}
			return body;
		} catch (java.io.IOException e) {
			throw new BaseException("请求【" + request.getURI() + "】失败", e);
		}
	}
}
