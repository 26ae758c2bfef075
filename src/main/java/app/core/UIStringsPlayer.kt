package app.core

/** The PIN dialog's texts (PinEntryOverlay): its title, its message, the field's label and the note under it. */
object UIStringsPlayer {
    const val adultContentPinEntry = "Adult content"
    const val passwordProtectedContent = "This content is protected. Enter the PIN to watch it."
    const val pin = "PIN"
    const val pinProtectedInfo = "The content plays once the PIN is entered."
}
