package app.core

import android.os.Looper
import android.view.ActionMode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/**
 * ActionModeTextToolbar's show task: starts a floating action mode for the lookup's menu on the
 * view's thread (posted when called from another one) and keeps it until the menu's session closes
 * or the caller is cancelled; then stops observing, finishes the action mode and drops a start
 * still pending.
 */
class ShowToolbarTask(
    private val toolbar: ActionModeTextToolbar,
    private val lookup: ResourceLookup,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val session = ToolbarSession()
        val callback = toolbar.inputHandler.invoke(TextActionCallback(toolbar, lookup, session)) as TextActionCallback
        toolbar.menuCallback = callback
        toolbar.snapshotObserver.start()
        var pending: Runnable? = null
        try {
            if (toolbar.view.handler?.looper === Looper.myLooper()) {
                toolbar.actionMode = toolbar.view.startActionMode(callback, ActionMode.TYPE_FLOATING)
            } else {
                val start = Runnable { toolbar.actionMode = toolbar.view.startActionMode(callback, ActionMode.TYPE_FLOATING) }
                pending = start
                toolbar.view.post(start)
            }
            session.awaitClose()
        } finally {
            toolbar.snapshotObserver.stop()
            toolbar.snapshotObserver.clear()
            toolbar.actionMode?.finish()
            pending?.let { toolbar.view.removeCallbacks(it) }
            toolbar.actionMode = null
        }
        return Unit
    }
}

/** The shown menu's session: closing it (an item's action, or the action mode ending) ends the show task. */
private class ToolbarSession : TextContextMenuSession {
    private val closed = CompletableDeferred<Unit>()

    override fun close() {
        closed.complete(Unit)
    }

    suspend fun awaitClose() = closed.await()
}
