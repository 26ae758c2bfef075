/*
 * Suspend entry point that passes control to the given trigger's cleanup.
 */
package app.core

internal suspend fun cleanupJob(trigger: CleanupTrigger) {
    trigger.cleanup()
}
