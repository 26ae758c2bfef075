package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The restart-only composables of ComposeAction (kinds 0, 1, 4): nothing but their restart call shows them, so each
// shows the value it is handed as text.

/** The state ScreenContent.render shows (ComposeAction kind 0); no member of it is used. */
class ScreenState

@Composable
fun valueText(value: Any?) {
    Text(value.toString())
}
