package app.core

import android.view.KeyEvent

/** The key handler of a selectable chip: SELECT or ENTER on an enabled chip flips its selection (onAction(key, !selected)). */
class ToggleAction2(
    private val enabled: Boolean,
    private val onAction: Function2<*, *, *>,
    private val key: String,
    private val selected: Boolean
) : Function1<Any?, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Boolean {
        val event: KeyEvent = (p1 as KeyEventWrapper).event
        if (!enabled || event.action != KeyEvent.ACTION_UP) return false
        if (event.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && event.keyCode != KeyEvent.KEYCODE_ENTER) return false
        (onAction as Function2<String, Boolean, Any?>).invoke(key, !selected)
        return true
    }
}
