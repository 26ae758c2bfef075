@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.compose.ui.text.input.TextInputService

// KeyEventFocusHandler's names (a copy of AndroidComposeView's key-input focus step) over compose-ui's
// public and internal members; a focus direction travels as its Int value.

/** The focus direction a key maps to (FocusDirection's Int value). */
class MoveDirection(@JvmField val value: Int)

object FocusInterop {
    fun toAndroidFocusDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()
    fun requestInteropFocus(view: View, direction: Int?, rect: android.graphics.Rect): Boolean =
        view.requestInteropFocus(direction, rect)
}

object RectConversions {
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}

/** Moves focus to the node a search found, in the key's direction; a cancelled request counts as moved. */
internal class FocusSearchCallback(private val direction: MoveDirection, private val kind: Int) : (FocusTargetNode) -> Boolean {
    override fun invoke(node: FocusTargetNode): Boolean = node.requestFocus(FocusDirection(direction.value)) ?: true
}

internal fun AndroidComposeView.getFocusOwner() = focusOwner
internal fun AndroidComposeView.getTextInputService(): TextInputService = textInputService
internal fun FocusOwnerImpl.focusSearch(direction: Int, rect: Rect?, onFound: (FocusTargetNode) -> Boolean): Boolean? =
    focusSearch(FocusDirection(direction), rect, onFound)
internal fun FocusOwnerImpl.clearFocus(direction: Int, force: Boolean, clearOwnerFocus: Boolean): Boolean =
    clearFocus(force, true, clearOwnerFocus, FocusDirection(direction))
internal val FocusFinderCompat.Companion.threadInstance: ThreadLocal<FocusFinderCompat>
    get() = ThreadLocal.withInitial { FocusFinderCompat.instance }
internal fun FocusFinderCompat.findNextFocus(direction: Int, focused: View, root: ViewGroup): View? =
    findNextFocus(root, focused, direction)
