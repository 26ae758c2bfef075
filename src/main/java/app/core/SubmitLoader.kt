package app.core

/** Hands a delay on to its submitter (DelayedSubmitTask). */
class SubmitLoader(val submitter: Submitter) {
    fun interface Submitter {
        suspend fun submit(delayMillis: Long)
    }
}
