package app.core

import kotlinx.coroutines.flow.update

/** Resolves an item again and, if it changed, replaces it in its category list in state. */
internal suspend fun replaceItemInState(
    vm: PlayerViewModel,
    stale: CategoryItem,
    mediaType: ContentType,
    categoryKey: String,
) {
    // Resolves with auto off, so this call never triggers automatic resolution.
    val resolved = vm.resolveItem(stale, auto = false)
    // An equal result leaves state untouched, so collectors see no new emission.
    if (resolved == stale) return
    // update may rerun this lambda when state changes concurrently, so it only builds copies and
    // never mutates current.
    vm.state.update { current ->
        var newMovies = current.moviesByGenre
        var newSeries = current.seriesByGenre
        when (mediaType) {
            ContentType.MOVIES -> {
                // Copied so the map held by current is never mutated; if the category or id is
                // absent, an unchanged copy is still installed.
                val movies = newMovies.toMutableMap()
                newMovies = movies
                val list = movies[categoryKey]?.toMutableList()
                if (list != null) {
                    // Only the first item with a matching id is replaced.
                    val idx = list.indexOfFirst { it.id == stale.id }
                    if (idx != -1) {
                        list[idx] = resolved
                        movies[categoryKey] = list
                    }
                }
            }
            ContentType.SERIES -> {
                val series = newSeries.toMutableMap()
                newSeries = series
                val list = series[categoryKey]?.toMutableList()
                if (list != null) {
                    val idx = list.indexOfFirst { it.id == stale.id }
                    if (idx != -1) {
                        list[idx] = resolved
                        series[categoryKey] = list
                    }
                }
            }
            else -> {}
        }
        // Only the map of the given media type is replaced by its copy.
        val finalMovies = if (mediaType == ContentType.MOVIES) newMovies else current.moviesByGenre
        val finalSeries = if (mediaType == ContentType.SERIES) newSeries else current.seriesByGenre
        current.copy(moviesByGenre = finalMovies, seriesByGenre = finalSeries)
    }
}

/** The IO job loadPlaylistPages launches for each item of a chunk: [replaceItemInState] for that item. */
internal class ReplaceItemInState(
    private val vm: PlayerViewModel,
    private val stale: CategoryItem,
    private val mediaType: ContentType,
    private val categoryKey: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = replaceItemInState(vm, stale, mediaType, categoryKey)
}
