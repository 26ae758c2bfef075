/*
 * Loads an EPG window for the named entry within a 5-second limit. While the scope is still
 * active, it publishes the resulting list on the main dispatcher. It then removes the name from
 * the session's pending loads.
 */
package app.core

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TimedRemovalTask(private val name: String, private val tag: String, private val session: PlayerViewModel, private val path: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var items: List<Any?> = emptyList<Any?>()
        val seq = ResultHolder(0)

        try {
            withTimeout(5000L) { loadEpgWindow(seq, session, tag, path, name) }
            seq.value
        } catch (ex: CancellationException) {
            scope.isActive
            session.pendingLoads.remove(name)
            return
        } catch (ex: Exception) {
            scope.isActive
            session.pendingLoads.remove(name)
            return
        } catch (ex: Throwable) {
            // Errors that are not Exceptions publish whatever list the holder had reached, then
            // rethrow once the name is removed.
            if (scope.isActive) {
                (seq.value as List<Any?>?)?.let { items = it }
                withContext(Dispatchers.Main) { session.publishEpg(name, items) }
                items.size
            }
            session.pendingLoads.remove(name)
            throw ex
        }
        if (scope.isActive) {
            (seq.value as List<Any?>?)?.let { items = it }
            withContext(Dispatchers.Main) { session.publishEpg(name, items) }
            items.size
        }
        session.pendingLoads.remove(name)
    }

}
