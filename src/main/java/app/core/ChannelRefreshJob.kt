package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Restores the selected category by ID after a short delay.
 */
class ChannelRefreshJob(
    val selectedCategory: PlayerUiState,
    val viewModel: List<ChannelItem>,
    val itemUi: LazyListState,
    val getItemDataSafe: Map<*, *>
) : suspend (CoroutineScope) -> Unit {
    // As LaunchCoroutineAction launches it: a coroutine body, with no completion of its own.
    @Suppress("UNUSED_PARAMETER")
    constructor(selectedCategory: PlayerUiState, viewModel: List<ChannelItem>, itemUi: LazyListState, getItemDataSafe: Map<*, *>,
            completion: Continuation<Unit>?) : this(selectedCategory, viewModel, itemUi, getItemDataSafe)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // 1. Wait for VM/Flows to initialize
        delay(350L)

        // Only ordinals 1 and 2 carry a genre ID. Other content types, or a null ID, end the job.
        val targetId = when (selectedCategory.contentType.ordinal) {
            1 -> selectedCategory.selectedMovieGenreId
            2 -> selectedCategory.selectedSeriesGenreId
            else -> null
        } ?: return

        // 2. Find index by ID
        val targetIndex = viewModel.indexOfFirst { it.id == targetId }
        // An ID missing from the list selects nothing.
        if (targetIndex == -1) return

        // Failures while selecting or activating are swallowed, so run never throws from here.
        try {
            // 3. Select the category at that index
            itemUi.scrollToItem(targetIndex)

            // 4. Wait for state change to be picked up
            delay(100L)

            // 5. Activate the stored item state for the category, if any
            val state = getItemDataSafe[targetId] as FocusRequester?
            if (state != null) {
                state.requestFocus()
            }
        } catch (e: Exception) {
            // Ignore
        }
    }
}
