package app.core

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusRequester

/**
 * A rail item's key handler: DPAD_RIGHT on the focused item leaves the rail (onLeaveRail) and moves
 * focus into the content, the settings content for the Advanced item; ENTER and DPAD_CENTER click it.
 */
class NavigationKeyHandler(
    private val focused: Boolean,
    private val selectedTab: MainTab,
    private val isAdvanced: Boolean,
    private val settingsContent: FocusRequester,
    private val content: FocusRequester,
    private val onLeaveRail: Function0<Any?>,
    private val onClick: Function0<Any?>
) : Function1<androidx.compose.ui.input.key.KeyEvent, Boolean> {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val native = event.nativeKeyEvent
        if (!focused || KeyEventUtils.getType(native) != 2) return false
        return when (native.keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                onLeaveRail()
                (if (isAdvanced && selectedTab == MainTab.Advanced) settingsContent else content).requestFocus()
                true
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                onClick()
                true
            }
            else -> false
        }
    }
}
