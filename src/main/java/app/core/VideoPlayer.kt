package app.core

import androidx.compose.runtime.State

// File facade of the player's controls (VideoPlayerKt).

/** The value of a Boolean state, as the key handlers read the overlay flag. */
fun readBoolean(state: State<*>): Boolean = state.value as Boolean
