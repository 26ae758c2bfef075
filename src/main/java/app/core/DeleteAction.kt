package app.core

/** A click on a selectable chip: flips its selection (onAction(key, !selected)). */
class DeleteAction(private val onAction: Function2<*, *, *>, private val key: String, private val selected: Boolean) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as Function2<String, Boolean, Any?>).invoke(key, !selected)
    }
}
