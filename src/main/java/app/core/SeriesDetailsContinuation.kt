/*
 * Loads a series' details from an Xtream or Stalker source, turns the response into episodes and
 * metadata, and publishes them into the view model's UI state. The try block only fills local
 * variables and picks a user-facing message on failure. The finally block merges those results
 * into the selected series, but only while the calling job is active and that series still has the
 * requested id. It then launches a separate coroutine to resolve a series link and patch it in if
 * the same series is still selected.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

suspend fun loadSeriesDetails(
    coroutineScope: CoroutineScope,
    viewModel: PlayerViewModel,
    sourceArg: Any,
    seriesId: String,
) {
    // Stays null on success; the finally block treats a non-null value as a message to show only
    // when no episodes were produced.
    var errorMessageVar: String? = null
    var episodesVar: List<UiEpisode>? = null
    var seriesGenres: List<String> = emptyList()
    var syncedName: String? = null
    var syncedCover: String? = null
    var syncedDescription: String? = null
    var syncedYear: String? = null
    var syncedRating: String? = null
    // Only the Stalker branch sets this, and it is applied only when the view model's source type
    // is STALKER_PORTAL.
    var fetchedSeasons: JsonElement? = null

    try {
        // Any other source type matches no branch, so every variable keeps its default and the
        // check after this block reports the series as empty.
        when (sourceArg) {
            is XtreamApi -> {
                val detail = viewModel.runRequest(null, SeriesLookup(sourceArg, seriesId))
                if (detail != null) {
                    syncedName = detail.info?.name
                    syncedCover = detail.info?.cover
                    syncedDescription = detail.info?.plot
                    syncedYear = detail.info?.releaseDate
                    syncedRating = detail.info?.rating
                    // Splits the genre text on commas and drops blank parts, so "Drama, ,Crime"
                    // gives ["Drama", "Crime"]; a null genre gives an empty list.
                    seriesGenres = detail.info?.genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
                    val eps = viewModel.episodesFromSeriesInfo(detail, seriesId)
                    episodesVar = eps
                    if (eps.isEmpty()) {
                        errorMessageVar = "This series does not contain any episodes."
                    } else {
                        eps.size
                    }
                } else {
                    errorMessageVar = "Could not load the details for this series."
                }
            }
            is StalkerSession -> {
                val detail = viewModel.runRequest(null, SeriesFileLookup(sourceArg, seriesId))
                if (detail != null) {
                    syncedName = detail.name
                    // A blank or null cover falls back to the poster URL.
                    syncedCover = detail.cover?.takeIf { !it.isBlank() } ?: detail.posterUrl
                    syncedDescription = detail.plot
                    syncedYear = detail.releaseDate
                    syncedRating = detail.rating
                    seriesGenres = detail.genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
                    fetchedSeasons = detail.seasons
                    val rawEpisodes = detail.episodes
                    // Unlike the Xtream branch, emptiness is checked on the raw list before
                    // conversion, so an empty converted list leaves no message here.
                    if (rawEpisodes != null && rawEpisodes.isNotEmpty()) {
                        val eps = viewModel.episodesFromList(rawEpisodes, seriesId, detail.posterUrl, detail.name)
                        episodesVar = eps
                        eps.size
                    } else {
                        errorMessageVar = "This series does not contain any episodes."
                    }
                } else {
                    errorMessageVar = "Could not load the details for this series."
                }
            }
        }
        // Covers the cases no branch reported, such as an unmatched source type or an empty
        // converted Stalker list.
        if (episodesVar.isNullOrEmpty() && errorMessageVar == null) {
            errorMessageVar = "This series appears to be empty."
        }
        viewModel.sourceType
        episodesVar?.size
    } catch (e: CancellationException) {
        e.message
        // Cancellation is swallowed rather than rethrown; the finally block's job check decides
        // what gets published.
        errorMessageVar = null
    } catch (e: Exception) {
        viewModel.sourceType
        // Values assigned before the failure are kept and still merged in the finally block.
        errorMessageVar = "Error fetching series details: ${e.message}"
    } finally {
        // Publish the result only while this load is still active; otherwise just clear
        // the loading flag when this job is the one the view model is tracking.
        if (coroutineScope.coroutineContext[Job]!!.isActive) {
            episodesVar?.size

            val state = viewModel.uiState.value
            // Skips the merge if the user has since selected a different series or cleared the
            // selection.
            if (state.selectedSeries?.seriesId == seriesId) {
                val selected = state.selectedSeries!!
                val safeName = syncedName.takeIf { !it.isNullOrBlank() } ?: selected.name
                val safeCover = syncedCover.takeIf { !it.isNullOrBlank() } ?: selected.cover
                val safeDesc = syncedDescription.takeIf { !it.isNullOrBlank() } ?: selected.description
                val safeYear = syncedYear.takeIf { !it.isNullOrBlank() } ?: selected.year
                // A rating of "0" or "0.0" counts as missing, so the existing ratingImdb is kept.
                val safeRating = syncedRating.takeIf { !it.isNullOrBlank() && it != "0" && it != "0.0" } ?: selected.ratingImdb
                val updatedSeries = selected.copy(
                    name = safeName,
                    cover = safeCover,
                    description = safeDesc,
                    year = safeYear,
                    ratingImdb = safeRating,
                    episodes = episodesVar ?: selected.episodes,
                    seasons = if (viewModel.sourceType == PlaylistType.STALKER_PORTAL) fetchedSeasons else selected.seasons,
                    genres = seriesGenres.ifEmpty { selected.genres },
                    uniqueKey = "series_" + seriesId + viewModel.playlistId
                )
                // Checks the id again inside the atomic update, because the state may have changed
                // since the read above.
                viewModel.uiState.update { current ->
                    if (current.selectedSeries?.seriesId == seriesId) {
                        // The error is shown only when there are no episodes; a partial failure
                        // with episodes shows none.
                        val errorStr = if (episodesVar.isNullOrEmpty() && errorMessageVar != null) errorMessageVar else null
                        current.copyWith(
                            isLoading = false,
                            errorMessage = errorStr,
                            selectedSeries = updatedSeries
                        )
                    } else {
                        current.copyWith(isLoading = false)
                    }
                }
                // Runs in the view model's scope, so link resolution is not tied to the scope this
                // load was given.
                viewModel.viewModelScope.launch {
                    viewModel.resolveSeriesLink(updatedSeries)?.let { link ->
                        viewModel.uiState.update { current ->
                            if (current.selectedSeries?.seriesId == seriesId) {
                                current.copyWith(selectedSeries = current.selectedSeries!!.copy(seriesLink = link))
                            } else current
                        }
                    }
                }
            } else {
                // Clears the loading flag and reports any error without touching a series that is
                // no longer the requested one.
                viewModel.uiState.update { it.copyWith(isLoading = false, errorMessage = errorMessageVar) }
            }
            viewModel.uiState.value.selectedSeries?.episodes?.size
        } else if (viewModel.uiState.value.isLoading && viewModel.seriesDetailsJob == coroutineScope.coroutineContext[Job]) {
            // Reached only when the job is inactive and this job is the tracked one, so a newer
            // load's loading flag is left alone.
            viewModel.uiState.update { it.copyWith(isLoading = false) }
        }
    }
}
