package app.core

/** The name the Kotlin state machines here give the stdlib's suspend-lambda base (see SuspendBlock). */
typealias SuspendLambda = SuspendBlock
