/*
 * Returns input when the session has an entry for it, otherwise null.
 */
package app.core

internal class StringCheckJob(
    private val job: BaseSession,
    private val input: String,
) {
    suspend operator fun invoke(receiver: Any?): String? {
        if (job.hasEntry(input)) return input
        return null
    }
}
