package app.core

/** A no-argument step of a drag gesture: whether to wait for touch slop first, or what to do when the drag is cancelled. */
typealias Step = () -> Any?
