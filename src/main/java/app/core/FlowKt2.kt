package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Statics merged under one name: the info icons, the cached more-vert icon, a bounds check of a
 * byte-array read and the player's loading overlay.
 */
object FlowKt2 {
    /** Built on first use by the icon slot and kept. */
    @JvmField var moreVertIcon: ImageVector? = null

    @JvmStatic fun detailsIcon(): ImageVector = Icons.Outlined.Info
    @JvmStatic fun infoIcon(): ImageVector = Icons.Filled.Info

    /** Throws when [offset] and [byteCount] do not lie inside an array of [size]. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * Collects [shown] until the field shows, then moves the focus to it (UiAction kind 9); a request that
     * finds the field not placed records the error in [hadError].
     */
    @JvmStatic
    fun collectInto(scope: CoroutineScope, focus: FocusRequester, shown: MutableState<Boolean>, hadError: MutableState<Boolean>) {
        scope.launch {
            snapshotFlow { shown.value }.first { it }
            try {
                focus.requestFocus()
            } catch (e: IllegalStateException) {
                hadError.value = true
            }
        }
    }

    /** A spinner centred over the player; a tap on it runs [onClick]. */
    @Composable @JvmStatic
    fun LoadingOverlay(onClick: () -> Unit, modifier: Modifier) {
        Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
