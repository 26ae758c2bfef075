package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue

/** What ProgressTickCollector moves: the position reached, in nanoseconds. */
class TargetState {
    var position by mutableLongStateOf(0L)
}
