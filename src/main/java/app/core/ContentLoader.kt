package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

// Loads a page of one category, merges it into the UI state and always clears the loading flag afterwards.
internal suspend fun PlayerViewModel.loadContent(
    refresh: Boolean,
    contentType: ContentType,
    catId: String,
    isSearch: Boolean,
    pg: Int?,
    api: Any?
) {
    // Holds the fetcher's message or the exception text; the finally block records it as the
    // category's error, or clears that category's error when it stays null.
    var error: String? = null
    val key = "${contentType}_$catId"
    // A refresh asks for the next page after the stored count for this type and category, so a
    // stored 2 gives page 3 and no stored count gives page 1; any other load starts at page 1.
    val page = if (refresh) PlayerViewModel.pageCounts.getOrDefault(key, 0) + 1 else 1

    // A plain load that is not a search drops the stored count, so a later refresh counts pages
    // again from 1.
    if (!refresh && !isSearch) {
        PlayerViewModel.pageCounts.remove(key)
    }

    try {
        when (contentType) {
            ContentType.TV -> {
                sourceName.toString()
                // The api's runtime type picks the fetcher: XtreamApi gets pg and the computed
                // page, PlaylistApi gets only the category, and any other value yields an empty
                // list with a message that becomes the error.
                val (items, message) = when (api) {
                    is XtreamApi -> fetchLive(api, catId, pg, page)
                    is PlaylistApi -> fetchLivePlaylist(api, catId)
                    else -> Pair(emptyList(), "Unsupported API type")
                }
                error = message
                // If the user has switched to another content type while the fetch ran, the state
                // is returned unchanged and the result is dropped.
                stateFlow.update { c ->
                    if (c.contentType != ContentType.TV) return@update c
                    val prev = c.channelsByGenre[catId] ?: emptyList()
                    val prevIds = prev.map { it.id }.toSet()
                    val fresh = items.filter { it.id !in prevIds }
                    // A plain load replaces the list, and so does a search into an empty category;
                    // otherwise unseen items go in front of the old ones, so prev [a, b] with
                    // items [b, c] gives [c, a, b].
                    val merged = if (!refresh && (!isSearch || prev.isEmpty())) items else fresh + prev
                    // Only the current category is kept in memory
                    val byGenre = mapOf(catId to merged.distinctBy { it.id })
                    // Positions of other categories are dropped to match the one-entry map built
                    // above.
                    categoryPositions.keys.removeAll { it != catId }
                    c.copy(channelsByGenre = byGenre)
                }
                items.size
                sourceName.toString()
            }

            ContentType.MOVIES -> {
                sourceName.toString()
                val (items, message) = when (api) {
                    is XtreamApi -> fetchVod(api, catId, pg, page)
                    is PlaylistApi -> fetchVodPlaylist(api, catId)
                    else -> Pair(emptyList(), "Unsupported API type")
                }
                if (items.isNotEmpty()) {
                    for (item in items.take(3)) {
                        item.title.toString()
                    }
                }
                error = message
                stateFlow.update { c ->
                    if (c.contentType != ContentType.MOVIES) return@update c
                    val prev = c.moviesByGenre[catId] ?: emptyList()
                    val prevIds = prev.map { it.id }.toSet()
                    val fresh = items.filter { it.id !in prevIds }
                    val merged = if (!refresh && (!isSearch || prev.isEmpty())) items else fresh + prev
                    val byGenre = mapOf(catId to merged.distinctBy { it.id })
                    categoryPositions.keys.removeAll { it != catId }
                    c.copy(moviesByGenre = byGenre)
                }
                items.size
                sourceName.toString()
                if (items.isNotEmpty()) {
                    // Only the movie and series branches report loaded items, and only when the
                    // fetch returned some.
                    onContentLoaded(ContentType.MOVIES, catId, items)
                }
            }

            ContentType.SERIES -> {
                sourceName.toString()
                val (items, message) = when (api) {
                    is XtreamApi -> fetchSeries(api, catId, pg, page)
                    is PlaylistApi -> fetchSeriesPlaylist(api, catId)
                    else -> Pair(emptyList(), "Unsupported API type")
                }
                if (items.isNotEmpty()) {
                    for (item in items.take(3)) {
                        item.title.toString()
                    }
                }
                error = message
                stateFlow.update { c ->
                    if (c.contentType != ContentType.SERIES) return@update c
                    val prev = c.seriesByGenre[catId] ?: emptyList()
                    val prevIds = prev.map { it.id }.toSet()
                    val fresh = items.filter { it.id !in prevIds }
                    val merged = if (!refresh && (!isSearch || prev.isEmpty())) items else fresh + prev
                    val byGenre = mapOf(catId to merged.distinctBy { it.id })
                    categoryPositions.keys.removeAll { it != catId }
                    c.copy(seriesByGenre = byGenre)
                }
                items.size
                sourceName.toString()
                if (items.isNotEmpty()) {
                    onContentLoaded(ContentType.SERIES, catId, items)
                }
            }
        }
    } catch (e: CancellationException) {
        contentType.toString()
        // Cancellation leaves no error behind; this catch must stay before the general Exception
        // catch, which would otherwise take CancellationException as well.
        error = null
    } catch (e: Exception) {
        contentType.toString()
        // Exceptions without a message get a fallback that names the category.
        error = e.message ?: "Error loading content for $catId"
    } finally {
        // An active job clears the loading flag, records or clears the error and removes the job
        // entry; after cancellation only the loading flag is cleared.
        if ((coroutineContext[Job] as Job).isActive) {
            stateFlow.update {
                val message = error
                it.copy(
                    loadingCategories = it.loadingCategories - catId,
                    categoryErrors = if (message != null) it.categoryErrors + (catId to message) else it.categoryErrors - catId
                )
            }
            // The loadJobs entry for this category is removed only on this active path.
            loadJobs.remove(catId)
            contentType.toString()
            error.toString()
        } else {
            stateFlow.update { it.copy(loadingCategories = it.loadingCategories - catId) }
        }
    }
}
