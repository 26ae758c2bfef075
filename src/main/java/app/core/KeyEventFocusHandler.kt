/*
 * Turns a key event into a focus move and tries three ways to move focus. It first searches the
 * Compose focus tree. For directions 1 and 2 it then looks for an Android view outside the owner.
 * Last, it clears focus and searches again with no starting rect. MainThreadRunner runs a block on
 * the owner's handler thread, and TextInputSessionFactory builds a text input session for the
 * owner. Each class holds the owner view and is used as a function value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusOwnerImpl as FocusControllerImpl
import androidx.compose.ui.platform.AndroidComposeView as HoverTrackingView
import androidx.compose.ui.platform.AndroidPlatformTextInputSession as ViewTextInputSession
import androidx.compose.ui.platform.FocusFinderCompat

class KeyEventFocusHandler(
    private val owner: HoverTrackingView
) : (KeyEventWrapper) -> Boolean {
    override fun invoke(p1: KeyEventWrapper): Boolean {
        val keyEvent = p1.nativeKeyEvent
        val key = KeyEventUtils.getKey(keyEvent)

        // Each matched key picks one numeric direction. Tab with Shift gives 2, the same as
        // navigatePrevious, and plain Tab gives 1, like navigateNext. Up and pageUp share 5, and
        // down and pageDown share 6.
        val keyEventInfo: MoveDirection? = when {
            KeyCode.matches(key, KeyCode.navigatePrevious) ->
                MoveDirection(2)

            KeyCode.matches(key, KeyCode.navigateNext) ->
                MoveDirection(1)

            KeyCode.matches(key, KeyCode.tab) ->
                MoveDirection(if (keyEvent.isShiftPressed) 2 else 1)

            KeyCode.matches(key, KeyCode.directionRight) ->
                MoveDirection(4)

            KeyCode.matches(key, KeyCode.directionLeft) ->
                MoveDirection(3)

            KeyCode.matches(key, KeyCode.directionUp) ||
                    KeyCode.matches(key, KeyCode.pageUp) ->
                MoveDirection(5)

            KeyCode.matches(key, KeyCode.directionDown) ||
                    KeyCode.matches(key, KeyCode.pageDown) ->
                MoveDirection(6)

            KeyCode.matches(key, KeyCode.directionCenter) ||
                    KeyCode.matches(key, KeyCode.enter) ||
                    KeyCode.matches(key, KeyCode.numPadEnter) ->
                MoveDirection(7)

            KeyCode.matches(key, KeyCode.back) ||
                    KeyCode.matches(key, KeyCode.escape) ->
                MoveDirection(8)

            else -> null
        }

        // Returning false for unmapped keys, or for event types other than 2, leaves the event to
        // other handlers.
        if (keyEventInfo == null || KeyEventUtils.getType(keyEvent) != 2) {
            return false
        }

        val direction = keyEventInfo.value
        val androidDirection = FocusInterop.toAndroidFocusDirection(direction)
        // This rect may be null. The first search takes it as it is, but the view search below
        // needs it.
        val composeRect = owner.getEmbeddedViewFocusRect()

        val internalResult = (owner.getFocusOwner() as FocusControllerImpl)
            .focusSearch(direction, composeRect, FocusSearchCallback(keyEventInfo, 1))

        // A null search result counts as handled. Only an explicit false goes on to the fallbacks.
        if (internalResult ?: true) {
            return true
        }
        // Only directions 1 and 2 may leave the owner for another Android view. Every other
        // unhandled direction returns false here.
        if (!(direction == 1 || direction == 2)) {
            return false
        }

        if (androidDirection != null) {
            val finder = FocusFinderCompat.threadInstance.get()!!
            // Keep searching past views that live inside this owner
            var candidate: View? = owner
            // The walk starts at the owner and asks for the next focusable view under the root
            // each time. A view nested inside the owner becomes the new start point. Getting the
            // owner back means the search wrapped around. A null result ends the loop through the
            // while condition.
            search@ while (candidate != null) {
                candidate = finder.findNextFocus(
                    androidDirection,
                    candidate,
                    owner.getRootView() as ViewGroup
                )
                if (candidate == null) continue
                if (candidate == owner) break
                var parent: ViewParent? = candidate.parent
                while (parent != null) {
                    if (parent === owner) continue@search
                    parent = parent.parent
                }
                break
            }
            // A wrap back to the owner means no outside view was found, so the view step is
            // skipped.
            if (candidate == owner) {
                candidate = null
            }

            if (candidate != null) {
                // A missing Compose rect throws IllegalStateException here and does not fall back.
                val focusedRect = composeRect?.let { RectConversions.toAndroidRect(it) }
                    ?: error("Invalid rect")

                val root = owner.getRootView() as ViewGroup
                // Owner coordinates are first mapped to the root and then into the candidate's
                // space. This order lets the candidate receive the previously focused area in its
                // own coordinates.
                root.offsetDescendantRectToMyCoords(owner, focusedRect)
                root.offsetRectIntoDescendantCoords(candidate, focusedRect)

                if (FocusInterop.requestInteropFocus(candidate, androidDirection, focusedRect)) {
                    return true
                }
            }
        }

        // If focus cannot be cleared, the event still counts as handled and no second search runs.
        if (!(owner.getFocusOwner() as FocusControllerImpl).clearFocus(direction, false, false)) {
            return true
        }
        // This is a fresh search with no rect and callback flag 0. A null result again counts as
        // handled.
        return (owner.getFocusOwner() as FocusControllerImpl)
            .focusSearch(direction, null, FocusSearchCallback(keyEventInfo, 0)) ?: true
    }
}

class MainThreadRunner(
    private val owner: HoverTrackingView
) : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) {
        val handler = owner.handler
        // The block runs inline only when the current thread's looper is the owner handler's
        // looper. Otherwise it is posted to that handler.
        if (handler?.looper == Looper.myLooper()) {
            p1()
        } else {
            owner.handler?.post { p1() }
        }
    }
}

class TextInputSessionFactory(
    private val owner: HoverTrackingView
) : (CoroutineScope) -> ViewTextInputSession {
    /**
     * Every call creates a new session from the owner's text input service and the caller's scope.
     */
    override fun invoke(p1: CoroutineScope): ViewTextInputSession =
        ViewTextInputSession(owner, owner.getTextInputService(), p1)
}
