/*
 * Starts a text input session for the held input node by passing it and the held listener to
 * TextInputSessions.establishTextInputSession.
 */
package app.core

private class SuspendCollector(
    private val source: TextFieldInputNode,
    private val listener: DownloadCollector,
) {
    // The session never returns normally
    suspend fun collect(): Nothing {
        TextInputSessions.establishTextInputSession(source, listener)
    }
}
