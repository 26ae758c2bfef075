package app.core

import kotlinx.coroutines.flow.update

// The search results' next page of movies and series, each with TMDB's overview as its details
// (StateFlowCollector's search paging), at most as many as the results hold (total).
internal class LoadPageBlock(private val viewModel: PlayerViewModel, private val items: List<FilterItem>, private val total: Int) {
    suspend operator fun invoke() {
        val page = items.filter { (it.contentType == ContentType2.MOVIES || it.contentType == ContentType2.SERIES) && it.details == null }.take(minOf(6, total))
        val details = page.associate { it.id to MovieDetailFetcher(it.name, null, it.contentType == ContentType2.SERIES, TmdbClient(HttpClientHolder.client), false).fetch()?.plot.orEmpty() }
        val results = items.map { item -> details[item.id]?.let { item.copy(details = it) } ?: item }
        viewModel.searchItems.value = results
        viewModel.uiState.update { it.copy(searchEnrichedCount = results.count { item -> item.details != null }, isLoadingMoreSearchResults = false) }
    }
}
