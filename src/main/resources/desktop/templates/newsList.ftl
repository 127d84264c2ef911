<div class="portlet light bordered">
	<div class="portlet-title"><span class="caption-subject">${model.title}</span><#if model.url??><a class="more" href="${ctx}${model.url}">更多</a></#if></div>
	<div class="portlet-body" style="height: ${model.height}px;">
		<ul class="news-list">
			<#list data![] as news><li data-id="${news.id}">${news.title!}</li><#else><li>暂无新闻</li></#list>
		</ul>
	</div>
</div>
