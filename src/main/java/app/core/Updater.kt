package app.core

import androidx.compose.runtime.Composer

/** Compose's node Updater under the member names the callers use; each hands on to androidx.compose.runtime.Updater. */
object Updater {
    @JvmStatic
    fun constructor_impl(composer: Composer): Composer = composer

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set_impl_2(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
