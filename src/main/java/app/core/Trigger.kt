package app.core

/** Something ValueSupplier's kind 3 fires; no file of the first commit implements it. */
fun interface Trigger {
    fun fire()

    companion object {
        @JvmStatic
        fun fire(trigger: Trigger) = trigger.fire()
    }
}
