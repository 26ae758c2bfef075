package app.core

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/** What an await that runs out of time throws (TimedContinuation): compose-ui's pointer-event timeout. */
typealias AwaitException = PointerEventTimeoutCancellationException
