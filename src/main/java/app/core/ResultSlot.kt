package app.core

/** A mutable slot the gesture loop shares with its callbacks (the over-slop offset of the current drag). */
class ResultSlot {
    var value: Any? = null
}
