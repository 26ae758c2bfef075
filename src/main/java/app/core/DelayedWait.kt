/*
 * Run hands the scheduler and 1 to FlowUtil.advance.
 */
package app.core

class DelayedWait(private val scheduler: CounterState) {

    suspend fun run() {
        FlowUtil.advance(scheduler, 1)
    }
}
