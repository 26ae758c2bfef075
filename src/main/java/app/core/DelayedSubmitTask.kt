/*
 * Forwards its fixed delay to the loader's submitter when executed.
 */
package app.core

class DelayedSubmitTask(
    private val loader: SubmitLoader,
    private val delayMillis: Long
) {
    suspend fun execute() {
        loader.submitter.submit(delayMillis)
    }
}
