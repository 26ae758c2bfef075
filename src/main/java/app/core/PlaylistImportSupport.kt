package app.core

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import com.dramerix.iptvverse.worker.M3uImportWorker
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// What the M3U genre import (PlayerViewModel.playlistImporter) calls: a playlist's genres come from the group titles its
// import stored; with none stored, the import runs as unique work "import_<playlist id>" and the genres load after it.

// An M3U genre: id (the stored group title), defaults mask, title and favorite flag.
typealias GenreItem = CategoryItem

// How a genre list starts once it is filled: DEFAULT, with its "all" entry selected.
enum class GenreListState { DEFAULT }

// Favorite genres are kept among the favorite ids, as "genre_<type>_<key>".
val PlayerUiState.favoriteGenreKeys: Set<String> get() = favoriteItemIds

// A genre's key is its id, the stored group title.
fun genreKey(name: String): String = name

// The group titles the import stored for the playlist's channels ("TV | News", "MOVIES | Action").
suspend fun PlayerViewModel.loadGenreNames(playlistId: String): List<String> = database.channelDao().getGroupTitles(playlistId)

// The genre with this id opens in the current content type.
fun PlayerViewModel.selectGenre(genreId: String) = selectContentType(uiState.value.contentType, genreId)

// The three genre lists with their selections, as the import fills them.
fun PlayerUiState.copy(
    isLoading: Boolean, error: String?,
    tvGenres: List<CategoryItem>, tvGenreState: GenreListState, selectedTvGenre: String?,
    movieGenres: List<CategoryItem>, movieGenreState: GenreListState, selectedMovieGenre: String?,
    seriesGenres: List<CategoryItem>, seriesGenreState: GenreListState, selectedSeriesGenre: String?
): PlayerUiState = copy(
    isLoading = isLoading, error = error, tvGenres = tvGenres, selectedTvGenreId = selectedTvGenre,
    movieGenres = movieGenres, selectedMovieGenreId = selectedMovieGenre, seriesGenres = seriesGenres,
    selectedSeriesGenreId = selectedSeriesGenre
)

// error and the status message are one field: an error given with the message cleared still shows.
fun PlayerUiState.copy(isLoading: Boolean, error: String?, statusMessage: String?): PlayerUiState =
    copy(isLoading = isLoading, error = error ?: statusMessage)

// The signed-in user's M3U playlists, as the import looks up the playlist's address.
class UserSession(@JvmField val m3uPlaylists: List<FirebaseM3uPlaylist>)

class SessionRepository(private val auth: AuthViewModel) {
    val sessionState: kotlinx.coroutines.flow.StateFlow<Any?>
        get() = kotlinx.coroutines.flow.MutableStateFlow(UserSession(auth.uiState.value.firebaseM3uPlaylists))
}

val PlayerViewModel.sessionRepository: SessionRepository get() = SessionRepository(authViewModel)

// The jobs kept under a unique work name (V) and their future list (b); a job's l is its state's ordinal
// (WorkInfo.State: 0 enqueued, 1 running, 2 succeeded).
class UniqueWork(@JvmField val b: ListenableFuture<List<WorkInfo>>)

fun AuthViewModel.V(name: String): UniqueWork =
    UniqueWork(WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWork(name))

val WorkInfo.l: Int get() = state.ordinal

// The import of the playlist at this address (M3uImportWorker stores its channels under the playlist id).
fun buildWorkRequest(url: String, playlistId: String): OneTimeWorkRequest =
    OneTimeWorkRequestBuilder<M3uImportWorker>()
        .setInputData(workDataOf("m3u_url" to url, "playlist_id" to playlistId))
        .build()

// Starts the playlist's import unless one is already queued under its name, then waits for it.
suspend fun PlayerViewModel.runImport(repository: AuthViewModel, request: OneTimeWorkRequest, playlistId: String) {
    WorkManager.getInstance(repository.applicationContext)
        .enqueueUniqueWork("import_$playlistId", ExistingWorkPolicy.KEEP, request).await()
    observeImport(repository, null, playlistId)
}

// Waits until the playlist's import has finished; its genres then show, or the failure does.
suspend fun PlayerViewModel.observeImport(repository: AuthViewModel, entry: WorkInfo?, playlistId: String) {
    val infos = WorkManager.getInstance(repository.applicationContext)
        .getWorkInfosForUniqueWorkFlow("import_$playlistId")
        .first { list -> list.isNotEmpty() && list.all { it.state.isFinished } }
    if (infos.any { it.state == WorkInfo.State.SUCCEEDED } && loadGenreNames(playlistId).isNotEmpty()) {
        playlistImporter(playlistId)
    } else {
        _uiState.update { it.copy(isLoading = false, error = "Failed to import playlist.", statusMessage = null) }
    }
}
