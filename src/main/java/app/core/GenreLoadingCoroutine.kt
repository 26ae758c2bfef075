/*
 * Fetches TV, movie and series genre lists from the given source, filters them by the current
 * playlist's visible-genre map and writes them into the view model's player state. The visibility
 * map is read from the auth state for the playlist's type, the three fetches run concurrently in
 * the caller's scope, and each result becomes a list of Category items with a favorite flag. The
 * state update and the completion callback run in the finally block, and only while the scope's
 * Job is still active.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class GenreLoadingCoroutine(
    private val viewModel: PlayerViewModel,
    private val source: Any,
    private val onComplete: (() -> Unit)? = null,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.playerState
        val favoriteIds = state.value.favoriteItemIds
        val playlistId = viewModel.playlistId
        val playlistType = viewModel.playlistType
        val authState = viewModel.authViewModel.state.value

        // The map is null when no portal or playlist matches the id, or for any other playlist
        // type; a null map makes every allowed list null, so no genre is filtered out.
        val genreMap = when (playlistType) {
            PlaylistType.STALKER ->
                authState.firebaseStalkerPortals.find { it.documentId == playlistId }?.visibleGenreMap

            PlaylistType.XTREAM ->
                authState.firebaseXtreamPortals.find { it.documentId == playlistId }?.visibleGenreMap

            PlaylistType.M3U ->
                authState.firebaseM3uPlaylists.find { it.documentId == playlistId }?.visibleGenreMap

            else -> null
        }

        val tvAllowed = genreMap?.get("TV")
        val movieAllowed = genreMap?.get("MOVIES")
        val seriesAllowed = genreMap?.get("SERIES")

        tvAllowed?.let { it.joinToString() }
        movieAllowed?.let { it.joinToString() }
        seriesAllowed?.let { it.joinToString() }

        var error: String? = null
        var tv: List<Category>? = null
        var movie: List<Category>? = null
        var series: List<Category>? = null

        try {
            if (source is StalkerSession) {
                val tvD = scope.async { source.fetchTvGenres() }
                val movieD = scope.async { source.fetchMovieGenres() }
                val seriesD = scope.async { source.fetchSeriesGenres() }

                // Duplicate ids keep their first entry, and a null list stays null so the state
                // keeps its previous genres. For example, tv genre id "12" is a favorite only if
                // favoriteIds contains "genre_tv_12".
                fun buildGenres(list: List<Genre>?, allowed: List<String>?, prefix: String): List<Category>? {
                    return list
                        ?.distinctBy { it.id }
                        ?.filter { allowed == null || allowed.contains(it.id) }
                        ?.map { g -> Category(g.id, 8, g.title, prefix + g.id in favoriteIds) }
                }

                // All three fetches are already running; awaiting in order only collects them, and
                // any failure lands in the Exception handler below.
                tv = buildGenres(tvD.await(), tvAllowed, "genre_tv_")
                movie = buildGenres(movieD.await(), movieAllowed, "genre_movies_")
                series = buildGenres(seriesD.await(), seriesAllowed, "genre_series_")
            } else if (source is XtreamApi) {
                val tvD = scope.async { source.fetchLiveCategories() }
                val movieD = scope.async { source.fetchVodCategories() }
                val seriesD = scope.async { source.getSeriesCategories() }

                fun buildGenres(list: List<XtreamCategoryDto>?, allowed: List<String>?, prefix: String): List<Category>? {
                    // Entries with a blank name or id are dropped first, which keeps the later !!
                    // assertions from throwing.
                    return list
                        ?.filter { !it.categoryName.isNullOrBlank() && !it.categoryId.isNullOrBlank() }
                        ?.distinctBy { it.categoryId }
                        ?.filter { allowed == null || allowed.contains(it.categoryId!!) }
                        ?.map { c -> Category(c.categoryId!!, 8, c.categoryName!!, prefix + c.categoryId!! in favoriteIds) }
                }

                tv = buildGenres(tvD.await(), tvAllowed, "genre_tv_")
                movie = buildGenres(movieD.await(), movieAllowed, "genre_movies_")
                series = buildGenres(seriesD.await(), seriesAllowed, "genre_series_")
            }

            // A source of any other type fetches nothing, so it always reaches this error; an
            // existing state error is kept in preference.
            if (tv.isNullOrEmpty() && movie.isNullOrEmpty() && series.isNullOrEmpty()) {
                error = state.value.error ?: "Failed to load any genres for ${viewModel.playlistType}"
            }
        } catch (ce: CancellationException) {
            // The error is cleared and cancellation is rethrown once the finally block has run
            error = null
            throw ce
        } catch (e: Exception) {
            error = "Error processing genres: ${e.message}"
        } finally {
            // When the job is cancelled the update is skipped. After a failure, lists fetched so
            // far are still written, and null ones keep their current values.
            if (scope.coroutineContext[Job]?.isActive == true) {
                state.update { current ->
                    current.copy(
                        tvGenres = tv ?: current.tvGenres,
                        movieGenres = movie ?: current.movieGenres,
                        seriesGenres = series ?: current.seriesGenres,
                        error = error
                    )
                }
                // The callback runs only together with a state update.
                onComplete?.invoke()
            }
        }
    }
}
