package app.core

/** The longest wait RetryBackoff makes between attempts (its second attempt's 60000 ms). */
object ResultsKt {
    const val maxDelayMillis: Long = 60_000L
}
