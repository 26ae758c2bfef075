package app.core

import androidx.compose.foundation.lazy.LazyListState as sh0

/**
 * Applies the cached range for the selected genre to [repository],
 * or 0/0 when no range is cached.
 */
class ChannelSelectLoader(
    private val repository: sh0,
    private val stream: PlayerUiState,
    private val viewModel: PlayerViewModel,
    private val genreId: String?,
) {
    suspend fun run() {
        // With no genre selected nothing is applied, not even the 0/0 fallback.
        if (genreId == null) return

        // Brief delay before the range is applied.
        kotlinx.coroutines.delay(100)

        // Check if we have a cached range for this category
        val cacheKey = "${stream.contentType.name}_${genreId}"
        // The key joins the content type name and the genre id, so type name "X" and genre "7"
        // give "X_7".
        val range = viewModel.channelRanges[cacheKey]

        if (range != null) {
            try {
                // A non-numeric bound throws ClassCastException, which is caught below, so no
                // range is applied.
                val startIdx = (range.first as Number).toInt()
                val endIdx = (range.second as Number).toInt()
                repository.scrollToItem(startIdx, endIdx)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        } else {
            try {
                repository.scrollToItem(0, 0)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
    }
}
