package app.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter

/** Whether a scroll is running: LoadingFlagCoroutine sets it for the length of its block. */
class LoadingState {
    val isLoading = mutableStateOf(false)

    /** An image target's loading state: the placeholder it shows, if any (ImageLoaderImpl). */
    var painter: Painter? = null
        private set

    constructor()

    constructor(painter: Painter?) {
        this.painter = painter
    }
}
