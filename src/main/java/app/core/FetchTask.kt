package app.core

import kotlinx.coroutines.flow.update

// A favorite movie's or series' TMDB details (poster, backdrop, overview, rating, genres, runtime, tagline), put in
// place of the listed favorite (BulkSyncLoop); null when TMDB has no match.
class FetchTask(private val item: FavoriteDisplayItem, private val viewModel: PlayerViewModel) {
    suspend operator fun invoke(): FavoriteDisplayItem? {
        val tmdb = MovieDetailFetcher(item.name, item.year, item.itemType == ContentType2.SERIES, TmdbClient(HttpClientHolder.client), false).fetch()
            ?: return null
        val enriched = FavoriteDisplayItem.copy(item, tmdb.posterUrl, tmdb.backdropUrl, tmdb.plot, tmdb.rating?.let { String.format(java.util.Locale.US, "%.1f", it) }, tmdb.genres, tmdb.runtime, tmdb.tagline)
        viewModel.uiState.update { state -> state.copy(favoriteDisplayItems = state.favoriteDisplayItems.map { if (it.id == item.id) enriched else it }) }
        return enriched
    }
}
