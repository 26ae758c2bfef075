package app.core

/** A click on a recent search: kind 0 selects the text, kind 1 removes it; each hands it to its callback. */
class ClickAction(private val kind: Int, private val callback: Function1<*, *>, private val text: String) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<String, Any?>).invoke(text)
    }
}
