/*
 * Loads a playlist's genres by splitting the loaded genre names by prefix into TV, movie and
 * series lists, publishing them to the UI state and applying the first selection. With no genre
 * names, it resumes observing a pending import found in local records. Otherwise it resolves the
 * playlist URL from the user session and starts a new import. Any exception ends in a load error
 * with loading cleared.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PlayerViewModel.playlistImporter(playlistId: String) {
    try {
        // Runs on the Default dispatcher; an empty result skips the grouping and takes the import
        // path below.
        val genreNames = withContext(Dispatchers.Default) {
            loadGenreNames(playlistId)
        }

        if (genreNames.isNotEmpty()) {
            val favoriteGenreKeys = _uiState.value.favoriteGenreKeys
            val tvGenres = ArrayList<GenreItem>()
            val movieGenres = ArrayList<GenreItem>()
            val seriesGenres = ArrayList<GenreItem>()
            for (name in genreNames) {
                // Names are grouped by prefix, so "TV | News" becomes a TV item titled "News"; a
                // name matching no prefix is dropped.
                if (name.startsWith("TV |")) {
                    val title = name.substringAfter("TV | ").trim()
                    // Favorite status is looked up as "genre_tv_" plus genreKey(name) in the UI
                    // state's favorite keys.
                    val isFavorite = favoriteGenreKeys.contains("genre_tv_" + genreKey(name))
                    tvGenres.add(GenreItem(name, 8, title, isFavorite))
                    continue
                }
                if (name.startsWith("MOVIES |")) {
                    val title = name.substringAfter("MOVIES | ").trim()
                    val isFavorite = favoriteGenreKeys.contains("genre_movies_" + genreKey(name))
                    movieGenres.add(GenreItem(name, 8, title, isFavorite))
                    continue
                }
                if (name.startsWith("SERIES |")) {
                    val title = name.substringAfter("SERIES | ").trim()
                    val isFavorite = favoriteGenreKeys.contains("genre_series_" + genreKey(name))
                    seriesGenres.add(GenreItem(name, 8, title, isFavorite))
                }
            }
            // Each non-empty list gets an "all" entry at index 0, which is also the initial
            // selection below.
            if (tvGenres.isNotEmpty()) {
                tvGenres.add(0, GenreItem("all", 12, "All", false))
            }
            if (movieGenres.isNotEmpty()) {
                movieGenres.add(0, GenreItem("all", 12, "All", false))
            }
            if (seriesGenres.isNotEmpty()) {
                seriesGenres.add(0, GenreItem("all", 12, "All", false))
            }
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    tvGenres = tvGenres,
                    tvGenreState = GenreListState.DEFAULT,
                    selectedTvGenre = if (tvGenres.isNotEmpty()) "all" else null,
                    movieGenres = movieGenres,
                    movieGenreState = GenreListState.DEFAULT,
                    selectedMovieGenre = if (movieGenres.isNotEmpty()) "all" else null,
                    seriesGenres = seriesGenres,
                    seriesGenreState = GenreListState.DEFAULT,
                    selectedSeriesGenre = if (seriesGenres.isNotEmpty()) "all" else null
                )
            }
            // All three lists can be empty even with genre names present, when no name has a known
            // prefix; then nothing is selected.
            val initialGenre =
                if (tvGenres.isNotEmpty() || movieGenres.isNotEmpty() || seriesGenres.isNotEmpty()) "all" else null
            if (initialGenre != null) {
                selectGenre(initialGenre)
                return
            }
            return
        }

        // Only reached with no genre names; records are looked up under "import_" plus the
        // playlist id.
        val playlistsFromLocal = repository.V("import_$playlistId").b.get()

        val localEntry = playlistsFromLocal.firstOrNull()

        // An import for this playlist is already pending
        if (localEntry?.l == 2 || localEntry?.l == 1) {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Observation runs in viewModelScope, so this returns at once with loading left true.
            viewModelScope.launch {
                observeImport(repository, localEntry, playlistId)
            }
            return
        }

        // Any session state other than UserSession makes this cast throw, ending in the error
        // state below.
        val currentSession = sessionRepository.sessionState.value as UserSession
        val playlistUrl = if (true) {
            val m3uPlaylists: List<FirebaseM3uPlaylist> = currentSession.m3uPlaylists
            val playlistToImport = m3uPlaylists.firstOrNull { it.documentId == playlistId }
            playlistToImport?.urlOrFileId
        } else {
            playlistId
        }

        // A null URL means no session playlist has this document id, so no import starts.
        if (playlistUrl != null) {
            val wm = buildWorkRequest(playlistUrl, playlistId)
            _uiState.update { it.copy(isLoading = true, error = null) }
            viewModelScope.launch {
                runImport(repository, wm, playlistId)
            }
        } else {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = "Could not find playlist details to start import.",
                    statusMessage = null
                )
            }
        }
    } catch (e: Exception) {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = "Failed to load playlist from local database.",
                statusMessage = null
            )
        }
    }
}
