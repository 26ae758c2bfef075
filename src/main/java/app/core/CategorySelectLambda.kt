/*
 * Handles a category pick from a list: both name states take the category name, then the code
 * checks the player UI state for that genre's channels. With none cached, it asks the view model
 * to load the category twice, once at once and again inside a coroutine with a second argument of
 * true. With channels cached, it requests EPG only for channels that lack it. Every non-zero kind
 * ends by setting the tab state to 1, and the untyped constructor fields are cast to their real
 * types only inside invoke.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CategorySelectLambda(
    val placeablesOrUiState: Any,
    val measurablesOrViewModel: Any,
    val scopeOrCoroutineScope: Any,
    val widthOrCategoryState: Any,
    val heightOrSelectionState: Any,
    val policyOrTabState: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            // Kind 0 is Compose's Box placement (CategorySelectLambdaLibraryKinds); the app creates none.
            0 -> throw IllegalArgumentException("CategorySelectLambda kind 0")
            else -> {
                val category = argument as Category
                (widthOrCategoryState as MutableState<String?>).value = category.name
                (heightOrSelectionState as MutableState<String?>).value = category.name

                // Check if current target state has channels for this category
                val targetPlayerUi = placeablesOrUiState as PlayerUiState
                val channels = targetPlayerUi.channelsByGenre[category.name]
                // A missing genre key and an empty list both count as unloaded.
                val needsLoad = channels.isNullOrEmpty()

                val playerVm = measurablesOrViewModel as PlayerViewModel
                if (needsLoad) {
                    playerVm.loadCategory(category.name)
                }

                if (needsLoad) {
                    (scopeOrCoroutineScope as CoroutineScope).launch {
                        playerVm.loadCategory(category.name, true)
                    }
                } else {
                    // Channels already loaded: fetch EPG for channels that have none yet
                    val channelList = targetPlayerUi.channelsByGenre[category.name] ?: emptyList()
                    // For example, with channels a, b and c where only b has EPG, loadEpg runs for
                    // a and c.
                    channelList.forEach { channel ->
                        if (targetPlayerUi.epgByChannelId[channel.id] == null) {
                            playerVm.loadEpg(channel.id)
                        }
                    }
                }
                (policyOrTabState as MutableState<Int>).value = 1
            }
        }
    }
}
