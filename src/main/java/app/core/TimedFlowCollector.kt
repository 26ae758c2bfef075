/*
 * Calls the stored function with the target and the source's duration wrapped in Duration.
 */
package app.core

class TimedFlowCollector(
    private val function: ComposableFunction3,
    private  val target: TargetState,
    private val source: ScopeRef,
) {
    suspend fun collect() {
        function(target, Duration(source.duration))
    }
}
