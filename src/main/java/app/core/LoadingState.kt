package app.core

import androidx.compose.runtime.mutableStateOf

/** Whether a scroll is running: LoadingFlagCoroutine sets it for the length of its block. */
class LoadingState {
    val isLoading = mutableStateOf(false)
}
