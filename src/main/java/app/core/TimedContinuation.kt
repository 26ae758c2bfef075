package app.core

/**
 * Awaits [owner] with a zero first argument, returning null when an [AwaitException] is thrown.
 */
internal class TimedContinuation(private val owner: FlowCollectorScope) {

  suspend fun run(): Any? {
    return try {
      owner.await(0L, null)
    } catch (e: AwaitException) {
      null
    }
  }
}
