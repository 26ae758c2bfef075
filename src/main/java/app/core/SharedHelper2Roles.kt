package app.core

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.common.util.Clock
import com.google.firebase.components.ComponentContainer

// The roles SharedHelper2 implements, each with the members it overrides (names no other file holds).

/** Places children along a row: SharedHelper2 types 22 (absolute right) and the rest (start). */
interface ContextKey {
    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
}

/** Releases what a target holds. */
interface ResourceCleaner {
    fun clear(binding: ClearableTarget)
}

/** A target that can be cleared (ResourceCleaner). */
interface ClearableTarget {
    fun clear()
}

/** Copies `length` bytes of an array from index `i`. */
interface ArrayCopier {
    fun transform(i: Int, bytes: ByteArray?, length: Int): ByteArray?
}

/** Tells whether two values count as the same. */
interface EqualityCheck {
    fun areEqual(a: Any?, b: Any?): Boolean
}

/** Reads the long at an index of indexed values. */
interface IndexedLongReader {
    fun readLong(i: Int, b: IndexedValues): Long
}

/** Values whose storage is read by index (IndexedLongReader). */
interface IndexedValues {
    val storage: Any?
}

/** A storage of longs (IndexedValues.storage). */
interface LongTable {
    fun getLong(i: Int): Long
}

/** Turns bytes into the data of one type. */
interface ByteCodec {
    fun getType(): Class<*>
    fun decode(bb: ByteArray?): Any?
}

/**
 * Creates a component from a Firebase component container. Its measurement-context role (clock, config, environment,
 * worker, context) is AbstractResourceHolder's, where each throws; the others do not take it.
 */
interface ContextProvider {
    fun apply2(container: ComponentContainer): Any?

    fun clock(): Clock = throw NullPointerException()

    fun config(): ServiceConfig = throw NullPointerException()

    fun environment(): ServiceEnvironment = throw NullPointerException()

    fun worker(): ServiceWorker = throw NullPointerException()

    fun zzaT(): Context = throw NullPointerException()
}

/** The loader-factory role; its member is SharedHelper2.createSpec. */
interface ByteCodec2

/** The executor qualifiers SharedHelper2 types 3 and 5 ask the component container for. */
annotation class BackgroundQualifier
annotation class UiThreadQualifier
