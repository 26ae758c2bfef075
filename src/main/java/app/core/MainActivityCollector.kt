/*
 * Reacts to values from a flow on behalf of MainActivity, and kind chooses the reaction. The
 * reactions include refreshing, closing the player, asking for storage permission, showing a
 * toast, dropping a download, entering picture-in-picture and choosing a download folder. Some
 * kinds ignore value; kinds 3 and 5 cast it, to String and PlayerUiState respectively.
 */
package app.core

import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.os.Build
import android.widget.Toast
import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

data class MainActivityCollector(
    val activity: MainActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val host = activity
        when (kind) {
        0 -> {
            host.iptvViewModel.refresh()
        }
        1 -> {
            host.playerViewModel.closePlayer()
            host.videoPlayerViewModel.releasePlayer()
        }
        2 -> {
            // On API 29 and above, nothing happens for this kind.
            if (Build.VERSION.SDK_INT < 29) {
                host.filePickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        3 -> {
            // A value that is not a String throws ClassCastException here.
            Toast.makeText(host, value as String, Toast.LENGTH_SHORT).show()
        }
        4 -> {
            val pvm = host.playerViewModel
            // The state is read before the active item is cleared, so the URL below comes from the
            // state as it was.
            val current = pvm.state.value
            pvm.setActiveItem(null)
            // The URL is chosen by content type; for example, MOVIES takes movieUrl. It may be
            // null, in which case only the refresh below runs.
            val urlToPlay = when (current.contentType) {
                ContentType2.TV -> current.liveUrl
                ContentType2.MOVIES -> current.movieUrl
                ContentType2.SERIES -> current.seriesUrl
            }
            if (urlToPlay != null) {
                // The running job for that URL is cancelled and forgotten before its entry is
                // removed from the matching download map.
                val job = pvm.jobs[urlToPlay]
                job?.cancel()
                pvm.jobs.remove(urlToPlay)
                pvm.state.update { st ->
                    when (st.contentType) {
                        ContentType2.TV -> st.copy(liveDownloads = st.liveDownloads.toMutableMap().apply { remove(urlToPlay) })
                        ContentType2.MOVIES -> st.copy(movieDownloads = st.movieDownloads.toMutableMap().apply { remove(urlToPlay) })
                        ContentType2.SERIES -> st.copy(seriesDownloads = st.seriesDownloads.toMutableMap().apply { remove(urlToPlay) })
                    }
                }
                PlayerViewModel.updateDownload(pvm, urlToPlay, false, 20, 22)
            }
            host.iptvViewModel.refresh()
        }
        5 -> {
            val state = value as PlayerUiState
            // The picture-in-picture request is handled, and then the flag is reset so the same
            // state does not trigger it twice.
            if (state.isInPictureInPictureMode) {
                host.handlePiPRequest()
                host.playerViewModel.setPipRequested(false)
            }
        }
        else -> {
            // TV devices always get the in-app path dialog instead of the system folder picker.
            val uiModeManager = host.getSystemService("uimode") as UiModeManager
            val isTv = uiModeManager.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
            if (isTv) {
                host.mainViewModel.showDownloadPathDialog()
            } else {
                try {
                    host.downloadPathPickerLauncher.launch(null)
                } catch (_: ActivityNotFoundException) {
                    host.mainViewModel.showDownloadPathDialog()
                } catch (e: Exception) {
                    Toast.makeText(host, "Could not open directory picker: ${e.message}", Toast.LENGTH_SHORT).show()
                    host.mainViewModel.showDownloadPathDialog()
                }
            }
        }
    }
    }
}
