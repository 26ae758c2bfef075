/*
 * Animates the record toward the fading value while it is positive. At exactly zero, it runs an
 * EntryUpdate through MutexRunner when either stored entry differs from the given one.
 */
package app.core

import androidx.navigation.NavBackStackEntry

internal suspend fun fadeJob(fading: Float, alpha: MutableRecord, entry: NavBackStackEntry) {
    if (fading > 0f) alpha.animate(fading, alpha.getPrimary().value)
    if (fading == 0f) {
        val bucket = alpha.getSource()
        if (bucket != null && (alpha.getSecondary().value != entry || alpha.getPrimary().value != entry)) {
            MutexRunner.run(alpha.getScope(), EntryUpdate(null, alpha, bucket, entry))
        }
    }
}
