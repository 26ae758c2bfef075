package app.core

import android.view.Menu
import androidx.compose.ui.geometry.Rect

/**
 * What SelectionCallback2 shows for a text selection: the [labels] of its menu, the selection's
 * bounds from [contentRectProvider], and the [actionSession] closed when the action mode ends.
 */
class SelectionHelper(
    @JvmField val actionSession: ActionSession,
    @JvmField val contentRectProvider: () -> Rect,
    private val labels: List<String>,
) {
    /** Fills the menu with one item per label, in order; true, as the menu was updated. */
    fun populateMenu(menu: Menu): Boolean {
        menu.clear()
        labels.forEachIndexed { i, label -> menu.add(Menu.NONE, i, i, label) }
        return true
    }

    /** Closed once when the action mode ends. */
    fun interface ActionSession {
        fun close()
    }
}
