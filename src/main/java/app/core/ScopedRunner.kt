/*
 * Runs a ScopedBlock on the runner's session at default priority, then waits for the runner's job,
 * with running set for that span; on every exit the job is cancelled and finished is reset to
 * false.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScopedRunner(
    private val runner: RunnerState,
    private val animation: FloatAnimatable,
    private val consumer: ScrollConsumer,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    var caughtException: CancellationException? = null
    val correlatedJob = CoroutineUtil.createJob(scope.coroutineContext)

    try {
      runner.running = true
      runner.session.run(
          RunPriority.Default,
          ScopedBlock(animation, runner, consumer, correlatedJob),
      )
      runner.job.join()
    } catch (e: CancellationException) {
      // Kept for the finally block's cancel; rethrown so cancellation still propagates.
      caughtException = e
      throw e
    } finally {
      // Pending work is cancelled with the cancellation cause, or with null on success or failure.
      runner.running = false
      runner.job.cancel(cause = caughtException)
      runner.finished = false
    }
  }
}
