package app.core

import kotlinx.coroutines.CoroutineScope

/** The IO job MediaListLoader starts for one search result: the entry with TMDB's overview as its details. */
internal class EntryDetailsFetch(
    private val repository: PlayerViewModel,
    private val entry: FilterItem,
) : suspend (CoroutineScope) -> FilterItem {
    override suspend fun invoke(scope: CoroutineScope): FilterItem {
        val plot = MovieDetailFetcher(entry.name, null, entry.contentType == ContentType2.SERIES, TmdbClient(HttpClientHolder.client), false).fetch()?.plot
        return entry.copy(details = plot.orEmpty())
    }
}
