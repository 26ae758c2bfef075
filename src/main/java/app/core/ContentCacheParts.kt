package app.core

/** What ContentCache asks for its item provider. */
fun interface ProviderSupplier : () -> Any?

/** The items ContentCache looks keys up in: a key's index (-1 when unknown) and an index's content type. */
interface LazyItemProvider {
    fun indexOf(key: Any?): Int

    fun contentTypeAt(index: Int): Any?
}

/** ContentCache's entries by item key. */
class MutableKeyMap {
    private val entries = HashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = entries[key]

    operator fun set(key: Any?, value: Any?) {
        entries[key] = value
    }
}
