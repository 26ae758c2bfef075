/*
 * Saves the current wall-clock time in milliseconds as the rating last-prompt time in the
 * preferences store.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class TimestampUpdater(
    val store: PreferencesStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.saveRatingLastPromptTime(System.currentTimeMillis())
    }
}
