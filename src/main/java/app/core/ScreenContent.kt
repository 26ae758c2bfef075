package app.core

import androidx.compose.runtime.Composable

/** The content a ScreenItem shows. */
interface ScreenContent {
    companion object {
        // ComposeAction kind 0 restarts it with the state it shows.
        @JvmStatic
        @Composable
        fun render(state: ScreenState) = valueText(state)
    }
}
