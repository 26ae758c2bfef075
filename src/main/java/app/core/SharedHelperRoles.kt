@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.core

import android.graphics.drawable.Drawable
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.BreakIterator
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

// The roles SharedHelper implements, each with the members it overrides, and the names its members call
// (names no other file holds). Where a built interface of the same name serves another role, SharedHelper.kt
// imports the one here under that name.

/** The WebView provider factory used on a device whose WebView lacks the support library (SharedHelper throws). */
interface WebViewFactory {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
}

/** The features a provider supports (SharedHelper: none). Imported in SharedHelper.kt as ContextProvider. */
interface FeatureList {
    fun names(): Array<String>
}

/** Resolves a source key to a result handle. */
interface KeyType {
    fun resolve(key: SourceKey): ResultHandle
}

/** A key KeyType resolves. */
interface SourceKey

/** What KeyType.resolve hands back. */
interface ResultHandle

/** A result handle that holds one int. */
class IntResultHandle(@JvmField val value: Int) : ResultHandle

/** Turns a byte array into data of one class. Imported in SharedHelper.kt as Mapper (the built Mapper maps images). */
interface ByteArrayConverter {
    fun getDataClass(): Class<*>
    fun convert(bytes: ByteArray): Any
}

/** Copies a span of a byte array. Imported in SharedHelper.kt as ByteTransform (the built one takes an op). */
interface RangeCopier {
    fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray
}

/** Creates a component from a Firebase component container. */
typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any?>
typealias ComponentLookup = ComponentContainer
typealias QualifiedKey<T> = Qualified<T>

/** The executor qualifiers SharedHelper kinds 4 and 5 ask the container for (kind 3: BackgroundQualifier). */
annotation class LightweightQualifier
annotation class BlockingQualifier

/** Wraps an executor as a coroutine dispatcher. */
object ExecutorDispatchers {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** A gRPC codec; SharedHelper is the identity one. */
typealias GrpcCodec = io.grpc.Codec
typealias ByteSourceStream = InputStream
typealias ByteSinkStream = OutputStream

/**
 * A node of a persistent left-leaning red-black tree, ordered by a comparator. Imported in SharedHelper.kt as
 * SortedTree (the built SortedTree balances with other members); SharedHelper is the empty node.
 */
interface RedBlackNode {
    fun getKey(): Any?
    fun getValue(): Any?
    fun isEmpty(): Boolean
    fun isRed(): Boolean
    fun size(): Int
    fun getLeft(): RedBlackNode
    fun getRight(): RedBlackNode
    fun getMin(): RedBlackNode
    fun getMax(): RedBlackNode
    fun insert(key: Any?, value: Any?, comparator: Comparator<*>): RedBlackNode
    fun remove(key: Any?, comparator: Comparator<*>): RedBlackNode
    fun copy(color: Int, left: TreeBranch, right: TreeBranch): RedBlackNode
}

typealias TreeBranch = RedBlackNode

/** A node holding a key and value; color 0 is red, 1 black. Insert and remove return a new tree. */
class SortedTreeNode @JvmOverloads constructor(
    private val key: Any?,
    private val value: Any?,
    private val left: RedBlackNode,
    private val right: RedBlackNode,
    private val color: Int = 0,
) : RedBlackNode {
    override fun getKey(): Any? = key
    override fun getValue(): Any? = value
    override fun isEmpty(): Boolean = false
    override fun isRed(): Boolean = color == 0
    override fun size(): Int = left.size() + 1 + right.size()
    override fun getLeft(): RedBlackNode = left
    override fun getRight(): RedBlackNode = right
    override fun getMin(): RedBlackNode = if (left.isEmpty()) this else left.getMin()
    override fun getMax(): RedBlackNode = if (right.isEmpty()) this else right.getMax()
    override fun copy(color: Int, left: TreeBranch, right: TreeBranch): RedBlackNode = SortedTreeNode(key, value, left, right, color)

    @Suppress("UNCHECKED_CAST")
    override fun insert(key: Any?, value: Any?, comparator: Comparator<*>): RedBlackNode {
        val cmp = (comparator as Comparator<Any?>).compare(key, this.key)
        val n = when {
            cmp < 0 -> SortedTreeNode(this.key, this.value, left.insert(key, value, comparator), right, color)
            cmp == 0 -> SortedTreeNode(key, value, left, right, color)
            else -> SortedTreeNode(this.key, this.value, left, right.insert(key, value, comparator), color)
        }
        return n.fixUp()
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: Any?, comparator: Comparator<*>): RedBlackNode {
        val cmp = (comparator as Comparator<Any?>).compare(key, this.key)
        return when {
            cmp < 0 -> SortedTreeNode(this.key, this.value, left.remove(key, comparator), right, color)
            cmp > 0 -> SortedTreeNode(this.key, this.value, left, right.remove(key, comparator), color)
            left.isEmpty() -> right
            right.isEmpty() -> left
            else -> {
                val min = right.getMin()
                SortedTreeNode(min.getKey(), min.getValue(), left, right.remove(min.getKey(), comparator), color)
            }
        }
    }

    private fun fixUp(): RedBlackNode {
        var n: SortedTreeNode = this
        if (n.right.isRed() && !n.left.isRed()) n = n.rotate(true)
        if (n.left.isRed() && n.left.getLeft().isRed()) n = n.rotate(false)
        if (n.left.isRed() && n.right.isRed()) {
            n = SortedTreeNode(n.key, n.value, n.left.copy(1, n.left.getLeft(), n.left.getRight()),
                n.right.copy(1, n.right.getLeft(), n.right.getRight()), 0)
        }
        return n
    }

    private fun rotate(leftward: Boolean): SortedTreeNode {
        val pivot = if (leftward) right else left
        return if (leftward) {
            SortedTreeNode(pivot.getKey(), pivot.getValue(), SortedTreeNode(key, value, left, pivot.getLeft(), 0), pivot.getRight(), color)
        } else {
            SortedTreeNode(pivot.getKey(), pivot.getValue(), pivot.getLeft(), SortedTreeNode(key, value, pivot.getRight(), right, 0), color)
        }
    }
}

/** Evaluates a lazy holder. */
interface LazyEvaluator {
    fun compute(holder: LazyHolder): Any?
}

/** A value computed by its initializer. */
class LazyHolder(@JvmField val initializer: () -> Any?)

/** Transforms a payload with options. */
interface Transformer3 {
    fun transform(value: Payload, options: TransformOptions): Payload
}

interface TransformOptions

/** The options used when none are given. */
class DefaultOptions : TransformOptions

/** A mode chosen by index. */
class IndexedMode(@JvmField val index: Int)

/** Places children along a row: the built ContextKey (SharedHelper2's arrange role). */
typealias HorizontalArrangement = ContextKey
typealias LayoutDensity = Density
typealias HorizontalDirection = LayoutDirection

/** Foundation's placement of sizes along a row (internal there, public in bytecode). */
object ArrangementPlacer {
    @JvmStatic
    fun placeLeftOrTop(sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) =
        Arrangement.placeLeftOrTop(sizes, outPositions, reverseInput)

    @JvmStatic
    fun placeRightOrBottom(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) =
        Arrangement.placeRightOrBottom(totalSize, sizes, outPositions, reverseInput)
}

/** The range of text around an offset, packed start/end. */
interface TextRangeSource {
    fun getRange(offset: Int, layout: LayoutHolder): Long
}

/** Holds the last text layout. */
class LayoutHolder(@JvmField var result: Any?)

typealias TextLayoutData = TextLayoutResult

internal val TextLayoutResult.input: TextLayoutInput get() = layoutInput
internal val AnnotatedString.value: String get() = text

/** Word boundaries around an offset. */
object TextBreaks {
    @JvmStatic
    fun wordStart(text: String, offset: Int): Int {
        val it = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length)
        return if (it.isBoundary(at)) at else it.preceding(at).coerceAtLeast(0)
    }

    @JvmStatic
    fun wordEnd(text: String, offset: Int): Int {
        val it = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length)
        if (at == text.length) return at
        val end = it.following(at)
        return if (end == BreakIterator.DONE) text.length else end
    }
}

object SharedUtils {
    /** start in the high half, end in the low half (as a TextRange packs them). */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun newSupervisorJob() = SupervisorJob()
}

/** A vertical gradient built by SharedHelper.createRange. */
typealias LinearGradientBrush = LinearGradient

@Suppress("UNCHECKED_CAST")
fun LinearGradientBrush(colors: List<*>, start: Long, end: Long): LinearGradientBrush =
    Brush.linearGradient(colors as List<Color>, unpackOffset(start), unpackOffset(end)) as LinearGradient

private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Draws a drawable over the whole draw area. */
class DrawableDrawer(private val drawable: Drawable, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        drawable.draw(scope.drawContext.canvas.nativeCanvas)
    }
}

/** A box with no content; its modifier draws. */
@Composable
fun BlankBox(modifier: Modifier) = Box(modifier)

/** The size of a menu item's icon. */
val MenuDimens.iconSize: Float get() = 24f

/** The owner and host registry SharedHelper's second constructor takes (and ignores). */
interface OwnerNode
interface HostRegistry

typealias WebViewBuilder = androidx.webkit.WebViewBuilder

/**
 * A node of the timeout queue: nodes wait, sorted by time left, for the watchdog thread, which calls timedOut on each
 * that expires. The queue and its condition live in the companion.
 */
open class TimeoutWatchdog : okio.Timeout() {
    @JvmField var next: TimeoutWatchdog? = null
    @JvmField var timeoutAt: Long = 0L
    @JvmField var state: Int = 0

    open fun timedOut() {}

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition = lock.newCondition()
        @JvmField var head: TimeoutWatchdog? = null
        const val IDLE_TIMEOUT_MILLIS = 60_000L
        @JvmField val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}

/** Waits for queued timeouts to expire and hands each on; stops after a whole idle period. */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: TimeoutWatchdog?
                TimeoutWatchdog.lock.withLock {
                    timedOut = SharedHelper.awaitNextTimedOut()
                    if (timedOut === TimeoutWatchdog.head) {
                        TimeoutWatchdog.head = null
                        return
                    }
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}

/** The preference store's pipeline (SharedHelper.buildPipeline) over DataStore. */
typealias StoreSpec = ReplaceFileCorruptionHandler<Preferences>

object AppDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

fun ScopeUtils.createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

object DefaultSerializer {
    @JvmField val INSTANCE = PreferencesSerializer
}

/** Hands out the file the store lives in. */
class ProducerCallback(@JvmField val kind: Int, @JvmField val callback: Any?) : () -> File {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): File = (callback as () -> File).invoke()
}

class FileProducer(private val producer: () -> File) : () -> File {
    override fun invoke(): File = producer()
}

/** A migration of the store's data, handed on to the given one (none: nothing to migrate). */
class MigrationEntry(@JvmField val serializer: Any?, private val migration: DataMigration<Preferences>?) : DataMigration<Preferences> {
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = migration?.shouldMigrate(currentData) ?: false
    override suspend fun migrate(currentData: Preferences): Preferences = migration?.migrate(currentData) ?: currentData
    override suspend fun cleanUp() { migration?.cleanUp() }
}

class StoreCore(producer: () -> File, migrations: List<*>, spec: StoreSpec?, scope: CoroutineScope) :
    DataStore<Preferences> by PreferenceDataStoreFactory.create(
        spec, migrations.filterIsInstance<DataMigration<Preferences>>(), scope, producer)

/** A preference store handed on to another. */
class StoreHandle(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate

/** The rating prompt's stored counts (SharedHelper.checkRatingEligible). */
suspend fun PreferencesStore.isOptedOut(): Boolean = getRatingHasRated()
suspend fun PreferencesStore.getDismissCount(): Int = getRatingDeclinedCount()
suspend fun PreferencesStore.getLastShownAt(): Long = getRatingLastPromptTime()
suspend fun PreferencesStore.getLaunchCount(): Int = getRatingSuccessfulActionsCount()

/** Whether the tail node of a layout node's chain has been attached (ModifierNodeUtils). */
val androidx.compose.ui.node.TailModifierNode.attachRan: Boolean get() = attachHasBeenRun
