package app.core

/** A source whose collect resumes through ResumeContinuation4. */
interface CollectingSource {
    suspend fun collect(collector: ValueCollector?): Any?
}
