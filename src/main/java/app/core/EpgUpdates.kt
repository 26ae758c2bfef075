package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits once after each EPG download has been stored.
 */
object EpgUpdates {
    val events = MutableSharedFlow<Unit>()
}
