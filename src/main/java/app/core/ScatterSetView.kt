@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.collection.ScatterSet

/** A set view over the scatter set [b], as ByteScanJob walks it. */
class ScatterSetView(@JvmField val b: Any?)

typealias L31 = ScatterSet<Any?>

/** The set's slots (ScatterSet's elements) and their states, eight one-byte states to a word (its metadata). */
val ScatterSet<*>.c: Array<Any?> get() = elements

val ScatterSet<*>.a_3: LongArray get() = metadata
