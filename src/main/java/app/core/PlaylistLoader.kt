/*
 * Loads the channels stored for playlistUrl and query, maps each to a TV FilterItem and passes the
 * list to viewModel.applyChannels on the main dispatcher; if the read or mapping throws,
 * applyFailure runs on main instead.
 */
package app.core

import com.dramerix.iptvverse.data.local.M3uChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistLoader(
    private val viewModel: PlayerViewModel,
    private val playlistUrl: String,
    private val query: String,
) {
    suspend operator fun invoke() {
        viewModel.localStore.saveCustomEpgUrl(playlistUrl)
        try {
            val channels: List<M3uChannel> = viewModel.database.channelDao().getChannels(playlistUrl, query)
            // The stream URL becomes the item id, and category is "ID: " plus tvgId when that is
            // set, otherwise groupTitle.
            val filterItems = channels.map { channel ->
                FilterItem(
                    id = channel.streamUrl,
                    name = channel.name,
                    contentType = ContentType2.TV,
                    category = channel.tvgId?.let { "ID: $it" } ?: channel.groupTitle,
                    imageUrl = channel.logoUrl
                )
            }
            withContext(Dispatchers.Main) {
                viewModel.applyChannels(filterItems)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                viewModel.applyFailure()
            }
        }
    }
}
