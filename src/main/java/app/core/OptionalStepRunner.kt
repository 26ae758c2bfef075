/*
 * Opens the dropdown text context menu for a node. showContextMenu builds a request that maps the
 * click position and the node's bounds into the coordinates the menu asks for. It then launches a
 * coroutine that runs the optional owner callback and shows the menu. The file-level suppression
 * allows access to internal Compose members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider as Request2
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider as Handler2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private suspend fun ComposeContentHolder.runOptionalStep(
    request: Request2,
    handler: Handler2,
) {
    owner?.invoke()
    handler.showTextContextMenu(request)
}

/** Shows the dropdown context menu at [position] (local to this node), as the node's click asks. */
internal fun ComposeContentHolder.showContextMenu(position: Offset) {
    // With no dropdown provider in the composition, nothing is shown.
    val handler: Handler2 = currentValueOf(LocalTextContextMenuDropdownProvider) ?: return
    val node = this
    val request = object : Request2 {
        // Until contentState holds coordinates, position returns the raw offset and contentBounds
        // returns a zero-size rect at that offset.
        private fun local(): LayoutCoordinates? = node.contentState.value as LayoutCoordinates?
        override fun position(destinationCoordinates: LayoutCoordinates): Offset =
            local()?.let { destinationCoordinates.localPositionOf(it, position) } ?: position
        override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect =
            local()?.let { destinationCoordinates.localBoundingBoxOf(it, false) } ?: Rect(position, position)
        override fun data(): TextContextMenuData = node.collectTextContextMenuData()
    }
    // UNDISPATCHED runs the owner callback and the show call at once in the caller's frame, up to
    // their first suspension.
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { runOptionalStep(request, handler) }
}
