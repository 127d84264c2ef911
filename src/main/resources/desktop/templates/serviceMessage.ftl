<div class="portlet light bordered">
	<div class="portlet-title"><span class="caption-subject">${model.title}</span></div>
	<div class="portlet-body" style="height: ${model.height}px;"><div class="message">${(data!"")?html}</div></div>
</div>
