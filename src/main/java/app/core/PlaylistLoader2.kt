/*
 * Reports a playlist's held total, episode and season counts to the view model along with an error
 * message. The load step throws, so the general catch stores a user-facing message and the finally
 * block passes the current holder values on.
 */
package app.core

import app.core.generic.ResultHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

class PlaylistLoader2(
  private val api: IptvViewModel,
  private val totalCount: ResultHolder<Int?>,
  private val playlistId: String,
  private val episodeCount: ResultHolder<Int?>,
  private val seasonCount: ResultHolder<Int?>,
  private val errorMessage: ResultHolder<String?>
) {
  suspend fun load(scope: CoroutineScope) {
    try {
      throw IllegalStateException("StalkerApi not initialized for count load (Stalker).")
    } catch (e: CancellationException) {
      errorMessage.value = null
    } catch (e: Exception) {
      errorMessage.value = "Could not load playlist details. Please check the portal and your connection."
    } finally {
      // Only report back while the scope's job is still running.
      if (scope.coroutineContext[Job]?.isActive == true) {
        // A scope whose context has no Job counts as inactive, so nothing is reported.
        api.updateState(playlistId, totalCount.value, episodeCount.value, seasonCount.value, errorMessage.value)
      }
    }
  }
}
