package app.core

/** A step applied to a value when it accepts it (ListCollectContinuation). */
interface ContentStep {
    fun accepts(value: Any?): Boolean

    fun apply(value: Any?): Any?
}

/** The record of one applied step. */
data class StepResult(val kind: Int, val value: Any?)
