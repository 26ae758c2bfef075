package app.core

import androidx.compose.ui.input.pointer.PointerInputScope

/** The pointer-input scope a drag session's gesture loop runs in (RetryingTask hands it to ContextRunner.runWith). */
typealias CoroutineContextProvider = PointerInputScope
