package app.core

import androidx.compose.ui.focus.FocusRequester

/**
 * Restores the selected category by ID after a short delay.
 */
class ChannelRefreshJob(
    val selectedCategory: PlayerUiState,
    val viewModel: List<ChannelItem>,
    val itemUi: CategoryData,
    val getItemDataSafe: Map<*, *>
) {
    suspend fun run() {
        // 1. Wait for VM/Flows to initialize
        DelayHelper.pause(350L)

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
            CategoryData.selectIndex(itemUi, targetIndex)

            // 4. Wait for state change to be picked up
            DelayHelper.pause(100L)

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
