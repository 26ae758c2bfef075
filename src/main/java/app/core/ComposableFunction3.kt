package app.core

/** A suspending call on a target with a duration (TimedFlowCollector; ProgressTickCollector is one). */
fun interface ComposableFunction3 {
    suspend operator fun invoke(target: TargetState, duration: Duration)
}
