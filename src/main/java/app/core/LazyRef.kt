package app.core

/** A reference whose instance is made on first use (ObjectHolder's provider kind reads it). */
interface LazyRef {
    val instance: Any?
}
