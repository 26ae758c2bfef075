package app.core

import androidx.compose.runtime.State

/** A state whose value never changes. */
class FixedState<T>(override val value: T) : State<T>
