package app.core.generic

import app.core.FlowCollectorScope
import app.core.SyncTask
import app.core.awaitResult

/**
 * SyncUtils's functions for the files that call them as members of SyncUtils (StreamResolver), which Kotlin
 * cannot do through the facade of app/core/SyncUtils.kt.
 */
object SyncUtils {
    /** awaitResult with its defaults ([mask] marks the parameters left to them; the call passes none). */
    suspend fun awaitResultDefault(scope: FlowCollectorScope, @Suppress("UNUSED_PARAMETER") mask: Int): SyncTask =
        awaitResult(scope)
}
