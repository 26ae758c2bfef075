package app.core

import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's error handler (ObjectHolder reads the ad settings through it): a read error of the settings file gives
 * empty settings; any other error is rethrown.
 */
class CatchHandler<T>(private val kind: Int, private val completion: Continuation<Any?>?, private val arity: Int) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        if (error !is IOException) {
            throw error
        }
        @Suppress("UNCHECKED_CAST")
        collector.emit(emptyPreferences() as T)
    }
}
