package app.core

/** The step run before the context menu is shown (ComposeContentHolder.owner). */
interface RefreshSequence {
    suspend operator fun invoke()
}
