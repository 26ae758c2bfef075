/*
 * A single class implements many unrelated interfaces. The integer kind chooses the behaviour only
 * in arrange, create and toString. Every other override returns a fixed, empty or pass-through
 * result. The companion keeps shared instances of the kinds. It also holds static helpers: a
 * gradient builder, a data-store pipeline builder, a rating-eligibility check, and a timeout
 * queue. In that queue, scheduleTimeout inserts nodes sorted by due time into the list under
 * TimeoutWatchdog.head, and awaitNextTimedOut waits on TimeoutWatchdog.condition and removes
 * expired nodes.
 */
package app.core

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Bundle
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

// The built Mapper, SortedTree, ByteTransform, ByteCodec and ContextProvider serve other roles (SharedHelperRoles.kt).
import app.core.ByteArrayConverter as Mapper
import app.core.RedBlackNode as SortedTree
import app.core.RangeCopier as ByteTransform
import app.core.GrpcCodec as ByteCodec
import app.core.FeatureList as ContextProvider

class SharedHelper(@JvmField val kind: Int) : WebViewFactory, KeyType, Mapper, ComponentFactory, SortedTree, LazyEvaluator, Transformer3, SuccessContinuation<Bundle?, Bundle?>, Marker9, HorizontalArrangement, TextRangeSource, ByteCodec, ContextProvider, ByteTransform {

    /**
     * Both arguments are ignored, so this constructor always builds a kind-10 instance.
     */
    constructor(owner: OwnerNode, registry: HostRegistry) : this(10)

    /**
     * Wall-clock milliseconds are scaled to nanoseconds, so the resolution stays at one
     * millisecond. For example, 1500 ms becomes 1,500,000,000 ns. Unlike System.nanoTime, this
     * value can jump when the clock is changed.
     */
    fun nowNanos(): Long = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())

    /** The clock LoggerAdapter reads (nowNanos). */
    fun getNanos(): Long = nowNanos()

    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Returns a new array holding the bytes from offset through offset+length-1. For example,
     * offset 2 and length 3 copy indices 2, 3 and 4. An end past the array is padded with zeros,
     * an offset past the end throws, and a negative length throws.
     */
    override fun copyRange(offset: Int, bytes: ByteArray, length: Int): ByteArray = Arrays.copyOfRange(bytes, offset, length + offset)

    /**
     * The initializer runs again on every call, and nothing is cached here.
     */
    override fun compute(holder: LazyHolder): Any? = holder.initializer.invoke()

    /**
     * This method and getStatics both throw on every call.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * The tree overrides make an instance behave as an empty leaf. getLeft, getRight, getMin,
     * getMax, remove and copy return the instance itself, size is 0, and key and value are null.
     */
    override fun getLeft(): SortedTree = this

    /**
     * Inserting into an empty leaf always yields a new single node whose two children are the
     * shared EMPTY_NODE. The comparator is not used.
     */
    override fun insert(key: Any?, value: Any?, comparator: Comparator<*>): SortedTree {
        val empty = EMPTY_NODE
        return SortedTreeNode(key, value, empty, empty)
    }

    /**
     * Kind 22 always packs from the left without reversing, whatever the direction. Every other
     * kind packs toward the end in LTR. In RTL it packs from the left with reversed order, which
     * mirrors the end placement.
     */
    override fun arrange(density: LayoutDensity, totalSize: Int, sizes: IntArray, layoutDirection: HorizontalDirection, outPositions: IntArray) {
        when (kind) {
            22 -> ArrangementPlacer.placeLeftOrTop(sizes, outPositions, false)
            else -> if (layoutDirection == HorizontalDirection.Ltr) {
                ArrangementPlacer.placeRightOrBottom(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacer.placeLeftOrTop(sizes, outPositions, true)
            }
        }
    }

    override fun getKey(): Any? = null

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getValue(): Any? = null

    /**
     * Every key resolves to the same handle, with value 1.
     */
    override fun resolve(key: SourceKey): ResultHandle = IntResultHandle(1)

    /**
     * Decompression returns the stream itself, which matches the "identity" encoding reported
     * below.
     */
    override fun decompress(input: ByteSourceStream): InputStream = input

    override fun isEmpty(): Boolean = true

    /**
     * The kind selects which qualified Executor is taken from the container: 3 selects background,
     * 4 selects lightweight, and any other kind selects blocking. The cast throws if the container
     * returns something that is not an Executor.
     */
    override fun create(container: ComponentLookup): Any? {
        when (kind) {
            3 -> {
                val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.fromExecutor(executor as Executor)
            }
            4 -> {
                val executor = container.get(QualifiedKey(LightweightQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.fromExecutor(executor as Executor)
            }
            else -> {
                val executor = container.get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java))
                return ExecutorDispatchers.fromExecutor(executor as Executor)
            }
        }
    }

    override fun remove(key: Any?, comparator: Comparator<*>): SortedTree = this

    override fun getMessageEncoding(): String = "identity"

    override fun transform(value: Payload, options: TransformOptions): Payload = value

    override fun names(): Array<String> = EMPTY_STRINGS

    override fun copy(color: Int, left: TreeBranch, right: TreeBranch): SortedTree = this

    /**
     * Casting layout.result throws unless it is a TextLayoutData. The word boundaries around
     * offset are found in that text, and start and end are packed into one Long.
     */
    override fun getRange(offset: Int, layout: LayoutHolder): Long {
        val text = (layout.result as TextLayoutData).input.text.value
        return SharedUtils.packRange(TextBreaks.wordStart(text, offset), TextBreaks.wordEnd(text, offset))
    }

    override fun isRed(): Boolean = false

    override fun compress(output: ByteSinkStream): OutputStream = output

    override fun convert(bytes: ByteArray): Any = ByteArrayInputStream(bytes)

    override fun size(): Int = 0

    override fun getRight(): SortedTree = this

    /**
     * A bundle containing the "google.messenger" key is turned into a completed task with a null
     * result. Any other bundle, including null, passes through unchanged.
     */
    override fun then(result: Bundle?): Task<Bundle?> {
        if (result != null && result.containsKey("google.messenger")) {
            return Tasks.forResult(null)
        }
        return Tasks.forResult(result)
    }

    /**
     * The labels match arrange: kind 22 packs from the left, and the other kinds pack toward the
     * end.
     */
    override fun toString(): String = when (kind) {
        22 -> "AbsoluteArrangement#Left"
        23 -> "Arrangement#End"
        else -> super.toString()
    }

    override fun getMin(): SortedTree = this

    override fun getMax(): SortedTree = this

    @Composable
    fun IconBox(drawable: Drawable) {
        // The size is fixed at MenuDimens.iconSize. The drawer is remembered with drawable as its
        // key, so it is rebuilt only when the drawable changes.
        val modifier = androidx.compose.foundation.layout.c.p(Modifier, MenuDimens.iconSize)
        val onDraw = remember(drawable) { DrawableDrawer(drawable, 7) }
        BlankBox(androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }

    @Composable
    fun IconBox(icon: Icon) {
        // The context is also a remember key, so a new context reloads the icon.
        val context = LocalContext.current
        // Nothing is drawn when the icon cannot be loaded.
        val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        IconBox(drawable)
    }

    companion object {
        @JvmField var webViewBuilder: WebViewBuilder? = null
        @JvmField val KIND_ONE = SharedHelper(1)
        @JvmField val KIND_TWO = SharedHelper(2)
        /**
         * Kinds 3, 4 and 5 match the branches in create, and each instance yields a dispatcher
         * over its own qualified executor.
         */
        @JvmField val BACKGROUND_DISPATCHER_FACTORY = SharedHelper(3)
        @JvmField val LIGHTWEIGHT_DISPATCHER_FACTORY = SharedHelper(4)
        @JvmField val BLOCKING_DISPATCHER_FACTORY = SharedHelper(5)
        @JvmField val EMPTY_STRINGS = arrayOf<String>()
        /**
         * Kind 7 is the shared empty child that insert attaches to each new node.
         */
        @JvmField val EMPTY_NODE = SharedHelper(7)
        @JvmField val KIND_EIGHT = SharedHelper(8)
        @JvmField val KIND_NINE = SharedHelper(9)
        @JvmField val MODE_ONE = IndexedMode(1)
        @JvmField val MODE_ZERO = IndexedMode(0)
        @JvmField val KIND_THIRTEEN = SharedHelper(13)
        @JvmField val KIND_FOURTEEN = SharedHelper(14)
        @JvmField val KIND_FIFTEEN = SharedHelper(15)
        @JvmField val KIND_SIXTEEN = SharedHelper(16)
        @JvmField val KIND_SEVENTEEN = SharedHelper(17)
        @JvmField val DEFAULT_OPTIONS = DefaultOptions()
        @JvmField val KIND_NINETEEN = SharedHelper(19)

        /** The context key of the animation duration scale (FloatAnimatable reads it). */
        @JvmField val key = androidx.compose.ui.MotionDurationScale.Key

        /** The first value of SharedState.state: a marker no swap has replaced yet. */
        @JvmField val INITIAL_STATE = SharedHelper(12)

        /**
         * The gradient runs vertically from (0, offset) to (0, scale). With the default scale, it
         * reaches toward positive infinity. The x half is zero because the bits of 0.0f are all
         * zero.
         */
        @JvmStatic fun createRange(centerList: List<*>, offset: Float = 0.0f, scale: Float = Float.POSITIVE_INFINITY): LinearGradientBrush {
            // Points are packed as two float bit patterns: x in the high half, y in the low half.
            val start = (0.0f.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xffffffffL)
            // The mask keeps a negative float's bit pattern from being sign-extended into the x
            // half.
            val end = (0.0f.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            return LinearGradientBrush(centerList, start, end)
        }

        /**
         * A null result means the caller should check again. The head itself means the queue
         * stayed empty for a full idle period. Any other node is an expired node that was just
         * unlinked and marked with state 2.
         */
        @Throws(InterruptedException::class)
        @JvmStatic fun awaitNextTimedOut(): TimeoutWatchdog? {
            val watchdog = TimeoutWatchdog.head!!
            val node = watchdog.next
            return if (node == null) {
                val startNs = System.nanoTime()
                TimeoutWatchdog.condition.await(TimeoutWatchdog.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // An entry arriving during the wait, or a wake-up before the full idle time has
                // passed, yields null so the caller loops instead of treating the queue as idle.
                if (TimeoutWatchdog.head!!.next != null || System.nanoTime() - startNs < TimeoutWatchdog.IDLE_TIMEOUT_NANOS) {
                    null
                } else {
                    TimeoutWatchdog.head
                }
            } else {
                // The first node has the earliest due time. If that time has not come yet, the
                // wait lasts only the remaining nanoseconds. The method then returns null, because
                // the queue may have changed in the meantime.
                val remainingNanos = node.timeoutAt - System.nanoTime()
                if (remainingNanos > 0) {
                    TimeoutWatchdog.condition.await(remainingNanos, TimeUnit.NANOSECONDS)
                    null
                } else {
                    TimeoutWatchdog.head!!.next = node.next
                    node.next = null
                    node.state = 2
                    node
                }
            }
        }

        /**
         * The first call creates the sentinel head and starts the daemon thread. When both a
         * timeout and a deadline apply, the earlier one wins. For example, a 5 s timeout with a
         * deadline 3 s away gives now+3 s. When neither applies, an AssertionError is thrown.
         */
        @JvmStatic fun scheduleTimeout(node: TimeoutWatchdog, timeoutNanos: Long, hasDeadline: Boolean) {
            if (TimeoutWatchdog.head == null) {
                TimeoutWatchdog.head = TimeoutWatchdog()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nowNs = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = nowNs + minOf(timeoutNanos, node.deadlineNanoTime() - nowNs)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = nowNs + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Order is compared by distance from nowNs rather than by raw timeoutAt, which keeps
            // the comparison correct if nanoTime wraps. The strict < places a new node after
            // existing nodes with an equal due time.
            val remainingNanos = node.timeoutAt - nowNs
            // The queue stays sorted by remaining time; find the insertion point.
            var curr = TimeoutWatchdog.head!!
            while (true) {
                val next = curr.next
                if (next == null || remainingNanos < next.timeoutAt - nowNs) {
                    break
                }
                curr = next
            }
            node.next = curr.next
            curr.next = node
            // The waiting thread is signalled only when the new node becomes first, since only
            // then does its wait target get shorter.
            if (curr === TimeoutWatchdog.head) {
                TimeoutWatchdog.condition.signal()
            }
        }

        /**
         * The store runs in a scope on the io dispatcher with a supervisor job. It has one
         * migration entry using the default serializer, and its core is wrapped in two StoreHandle
         * layers.
         */
        @JvmStatic fun buildPipeline(spec: StoreSpec?, callback: BoolCallback): StoreHandle {
            val scope = ScopeUtils.createScope(AppDispatchers.io.plus(SharedUtils.newSupervisorJob()))
            val serializer = DefaultSerializer.INSTANCE
            val producer = FileProducer(ProducerCallback(1, callback))
            val migrations = CollectionUtils.singletonListOf(MigrationEntry(serializer, null))
            val core = StoreCore(producer, migrations, spec, scope)
            val inner = StoreHandle(core)
            return StoreHandle(inner)
        }

        @JvmStatic suspend fun checkRatingEligible(store: PreferencesStore): Boolean {
            if (store.isOptedOut()) {
                return false
            }
            // The checks run in order. For example, 2 dismissals, a last showing 40 days ago and 5
            // launches pass. The same user shown 10 days ago fails, and 3 dismissals always fail.
            if (store.getDismissCount() >= 3) {
                return false
            }
            val lastShownAt = store.getLastShownAt()
            // 86,400,000 is the number of milliseconds in a day. The division floors, so 29.9 days
            // count as 29. A lastShownAt of 0 skips this check.
            val daysSince = (System.currentTimeMillis() - lastShownAt) / 86400000L
            if (lastShownAt > 0L && daysSince < 30L) {
                return false
            }
            return store.getLaunchCount() >= 5
        }
    }
}
