/*
 * Acts only on a non-collapsed text selection: the selected text goes to the clipboard when one is
 * present. With forceRefresh the selection collapses to a cursor at its max end, e.g. 3..8 becomes
 * 8..8. That value is sent through onValueChange and stored as the previous selection, and the
 * handles are hidden.
 */
package app.core

import androidx.compose.ui.text.TextRange

internal class SessionRefreshCoroutine(
    val owner: PlayerViewModel2,
    val forceRefresh: Boolean
) {
    suspend fun run() {
        if (owner.value.selection.collapsed) return
        val clipboard = owner.clipboard
        if (clipboard != null) {
            clipboard.setClip(toClipPayload(selectedText(owner.value)))
        }
        if (forceRefresh) {
            val cursor = owner.value.selection.max
            val newValue = PlayerViewModel2.createValue(owner.value.annotatedString, TextRange(cursor, cursor))
            owner.onValueChange.invoke(newValue)
            owner.previousSelection = newValue.selection
            owner.handleState = Visibility.None
        }
    }
}
