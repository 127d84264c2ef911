<div class="portlet light bordered">
	<div class="portlet-title"><span class="caption-subject">${model.title}</span></div>
	<div class="portlet-body"><div class="chart" id="chart-${model.alias}" style="height: ${model.height}px;"></div></div>
</div>
