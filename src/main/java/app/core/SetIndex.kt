@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.collection.ScatterMap

/** The entries of a scatter map, as ChunkScanner walks them: the map whose slot words, keys and values it reads. */
class SetIndex(@JvmField val map: ScatterMap<Any?, Any?>)

/** A scatter map's slot states, eight one-byte states to a word (ScatterMap's metadata). */
val ScatterMap<*, *>.words: LongArray get() = metadata
