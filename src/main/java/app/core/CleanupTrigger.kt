package app.core

/** Something whose cleanup runs as a job (cleanupJob). */
interface CleanupTrigger {
    suspend fun cleanup()
}
