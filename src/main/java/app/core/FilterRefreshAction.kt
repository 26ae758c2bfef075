package app.core

import kotlinx.coroutines.delay

// After a short delay, loads the first ten categories of the current content type (other than
// "all") that have no channels, movies or series yet.
class FilterRefreshAction(private val viewModel: PlayerViewModel) {
    suspend fun run() {

        delay(100)

        // State is read afresh for each lookup rather than from one snapshot.
        val modeGenres = when (viewModel.getState().value.getContentType()) {
            ContentType2.TV -> viewModel.getState().value.getTvGenres()
            ContentType2.MOVIES -> viewModel.getState().value.getMovieGenres()
            ContentType2.SERIES -> viewModel.getState().value.getSeriesGenres()
        }.filter { it.id != "all" }

        // At most ten categories are loaded per run, taken in list order after "all" is removed.
        modeGenres.take(10).forEach { genre ->
            val categoryId = genre.id
            // A missing map entry counts the same as an empty list.
            val hasChannels = viewModel.getState().value.getChannelsByGenre()[categoryId]?.isNotEmpty() ?: false
            val hasMovies = viewModel.getState().value.getMoviesByGenre()[categoryId]?.isNotEmpty() ?: false
            val hasSeries = viewModel.getState().value.getSeriesByGenre()[categoryId]?.isNotEmpty() ?: false

            if (!hasChannels && !hasMovies && !hasSeries) {
                viewModel.loadGenreContent(categoryId, true)
            }
        }
    }
}
