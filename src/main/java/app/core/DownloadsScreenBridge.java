package app.core;

import androidx.compose.runtime.Composer;

// Calls the empty-downloads composable for the (Composer, int, String) form ComposeAction kind 2 restarts.
final class DownloadsScreenBridge {
    private DownloadsScreenBridge() {
    }

    static void emptyDownloadsState(String message, Composer composer, int changed) {
        DownloadsScreenKt.emptyDownloadsState(message, composer, changed);
    }
}
