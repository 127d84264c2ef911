<div class="row">
	<div class="col-md-8 column"><div template-alias="newsList"></div></div>
	<div class="col-md-4 column"><div template-alias="newsChart"></div></div>
</div>
