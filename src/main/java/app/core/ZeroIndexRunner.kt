package app.core

import androidx.compose.foundation.ScrollState

class ZeroIndexRunner(private val target: ScrollState) {
    suspend fun execute() {
        // Always sets the index to zero, whatever its current value.
        target.scrollTo(0)
    }
}
