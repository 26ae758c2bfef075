/*
 * Gathers unrelated platform helpers behind one class whose kind value picks the branch in create,
 * isSupported, priority and toString, while the other overrides ignore it. Static helpers check
 * timestamp ranges, create navigation entries with random ids, build typefaces and parse paths;
 * createNamed and createDefault both go through createTypeface. hasFreeDescriptors keeps its
 * counters and cached answer in the shared FdTracker object under its lock. interceptsOutOfBounds
 * walks node delegate chains with a lazily created stack. fetchInstallationIds awaits two tasks in
 * turn and falls back to empty strings.
 */
package app.core

import kotlinx.coroutines.tasks.await
import androidx.navigation.NavBackStackEntry
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.collection.MutableVector
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CompatUtils(val kind: Int) : ResourceProvider, ValueMarshaller, CapacitySpec, ConstraintMatcher,
    PlatformTypefaceLoader, ModelLoaderProvider, LevelResolver, PointerDispatcher, DescriptorLimit,
    NodeTraversal, KeyCodec, SlotMarker {

    /**
     * The source argument is not kept and kind is fixed at 21; referencing DeferredPending and
     * DeferredReady makes sure both objects are initialized.
     */
    constructor(source: DeferredResult) : this(21) {
        DeferredPending
        DeferredReady
    }

    companion object {

        @JvmStatic
        fun checkTimestampRange(nanoseconds: Int, seconds: Long) {
            // Nanoseconds are checked first, so a call with both values wrong reports only the
            // nanoseconds; 999_999_999 passes and 1_000_000_000 throws, and the seconds upper
            // bound is exclusive in the same way.
            if (nanoseconds !in 0 until 1_000_000_000) {
                throw IllegalArgumentException(StringBuilder().append("Timestamp nanoseconds out of range: ").append(nanoseconds)
                    .toString().toString())
            } else if (seconds !in -62135596800L until 253402300800L) {
                throw IllegalArgumentException(StringBuilder().append("Timestamp seconds out of range: ").append(seconds)
                    .toString().toString())
            }
        }

        @JvmStatic
        fun createBackStackEntry(nodeNavigator: NavContext?, destination: NavNode, arguments: Bundle?, hostLifecycleState: LifecycleState, viewModelStoreNavigator: EntryStateStore?): NavBackStackEntry {
            // A new random UUID per call gives every entry its own id, even for the same
            // destination and arguments.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(nodeNavigator, destination, arguments, hostLifecycleState, viewModelStoreNavigator, id)
        }

        @JvmStatic
        fun createTypeface(nativeType: String?, weight: ButtonDefaults, style: Int): Typeface {
            // Typeface.DEFAULT is returned only for style 0, normal weight and a null or empty
            // name. Any other combination derives a platform style from the weight and style, then
            // uses it with the name if one is given, or with defaultFromStyle if not.
            if (style != 0 || weight != ButtonDefaults.normal || nativeType != null && nativeType.length != 0) {
                val typefaceStyle = AwaitKt.typefaceStyle(weight, style)
                return if (nativeType != null && nativeType.length != 0) Typeface.create(nativeType, typefaceStyle) else Typeface.defaultFromStyle(typefaceStyle)
            } else {
                val typeface = Typeface.DEFAULT
                return typeface
            }
        }

        @JvmStatic
        fun toPath(text: String): StoragePath {
            PathParser.separator
            val buffer = DataBuffer()
            buffer.writeText(text)
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): StoragePath {
            StoragePath.separator
            return toPath(file.toString())
        }
    }

    override fun onResult(code: Int, payload: Serializable?) {}

    override fun nodeKind(): Int {
        return 16
    }

    override fun encode(value: Any?): String? {
        // Unchecked cast: strings and null pass through unchanged, and any other value throws
        // ClassCastException; decode is the matching identity.
        return value as String?
    }

    override fun create(): Any {
        // Kind 11 yields a cached pool whose threads are named from the pattern. Every other kind
        // yields a new SHA-256 digest wrapper, and a missing algorithm is rethrown as an unchecked
        // RuntimeException.
        return when (kind) {
            11 -> {
                val threadFactory = ThreadFactories.named("grpc-okhttp-%d")
                Executors.newCachedThreadPool(threadFactory)
            }
            else -> try {
                DigestWrapper(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Expects an ExecutorService, as create returns for kind 11; shutdown refuses new tasks but
     * does not wait for running ones.
     */
    override fun close(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * Both sides must exceed 100 px. A side that is not a PixelDimension counts as Int.MAX_VALUE
     * and passes, so 120 by 100 is refused, while 120 by a non-pixel height is allowed.
     */
    override fun allows(size: ImageSize): Boolean {
        val width = size.width
        if ((if (width is PixelDimension) width.px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is PixelDimension) height.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    override fun createNamed(family: GenericFamily, fontWeight: ButtonDefaults, style: Int): Typeface {
        // Weight is bucketed by hundreds: 300 gives sans-serif-light, 500 sans-serif-medium and
        // 900 sans-serif-black, while 600 and 700 (buckets 6 and 7) fall through to plain
        // sans-serif.
        val familyName = when (fontWeight.weight / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, style)
            // Only keep the named family if the platform did not fall back to a default one
            if (candidate != Typeface.create(Typeface.DEFAULT, AwaitKt.typefaceStyle(fontWeight, style)) && candidate != createTypeface(null, fontWeight, style)) {
                typeface = candidate
            }
        }
        // If the named family came out equal to a platform default, sans-serif with the same
        // weight and style is used instead.
        return typeface ?: createTypeface("sans-serif", fontWeight, style)
    }

    override fun createDefault(fontWeight: ButtonDefaults, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    override fun build(registry: LoaderRegistry): Loader {
        return AssetUriLoader(registry.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    override fun isSupported(source: Any?): Boolean {
        // Always true. The cast only checks the type: it throws ClassCastException if kind 3
        // receives anything but a FixedLevelSource, or if another kind receives anything but a
        // PlatformSource.
        return when (kind) {
            3 -> {
                source as FixedLevelSource
                true
            }
            else -> {
                source as PlatformSource
                true
            }
        }
    }

    override fun priority(source: Any?): Int {
        // Kind 3 reports a fixed 5. Otherwise the level is 8 if android.app.Application can be
        // loaded and 3 if not; the false flag loads the class without running its static
        // initializers.
        return when (kind) {
            3 -> {
                source as FixedLevelSource
                5
            }
            else -> {
                source as RuntimePlatformSource
                val classLoader = RuntimePlatformSource::class.java.classLoader
                var level = 3
                try {
                    Class.forName("android.app.Application", false, classLoader)
                    level = 8
                } catch (e: Exception) {
                    // Not running on Android
                }
                level
            }
        }
    }

    override fun shouldTestChildren(element: LayoutElement): Boolean {
        return true
    }

    override fun decode(text: String?): Any? {
        return text
    }

    override fun childHitTest(element: LayoutElement, position: Long, result: HitResult, pointerType: Int, inLayer: Boolean) {
        element.hitTest(position, result, pointerType, inLayer)
    }

    override fun hasFreeDescriptors(): Boolean {
        return synchronized(FdTracker.lock) {
            // Re-count open descriptors at most every 30 calls or every 30 seconds
            if (FdTracker.checkCount++ >= 30 || SystemClock.uptimeMillis() > FdTracker.lastCheckMillis + 30000) {
                FdTracker.checkCount = 0
                FdTracker.lastCheckMillis = SystemClock.uptimeMillis()
                val names = FdTracker.fdDir.list()
                // A null directory listing counts as zero entries and reports free descriptors;
                // 800 or more entries reports none.
                FdTracker.belowLimit = (names ?: arrayOf<String>()).size < 800
            }
            FdTracker.belowLimit
        }
    }

    /**
     * Returns true at the first PointerNode that intercepts. Delegate chains are walked with an
     * explicit stack instead of recursion.
     */
    override fun interceptsOutOfBounds(entry: NodeEntry?): Boolean {
        var node: NodeEntry? = entry
        var vector: MutableVector<NodeEntry>? = null
        while (node != null) {
            if (node is PointerNode) {
                if (node.interceptOutOfBounds()) {
                    return true
                }
            } else if ((node.kindSet and 0x10) != 0 && node is DelegatingEntry) {
                var delegate = node.delegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x10) != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            if (vector == null) {
                                vector = MutableVector<NodeEntry>(16)
                            }
                            if (node != null) {
                                vector.add(node)
                                node = null
                            }
                            vector.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            // Every other case takes its next node from the stack, and the walk ends when that
            // gives null.
            node = RuntimeChecks.popLast(vector)
        }
        return false
    }

    /**
     * Each task is awaited separately, and any exception leaves that value empty. A failed token
     * still returns a found id, and both values may come back empty.
     */
    suspend fun fetchInstallationIds(api: InstallationsApi): InstallationIds {
        var id = ""
        val token: String = try {
            val installations = api as Installations
            (installations.tokenTask().await() as TokenResult).token
        } catch (e: Exception) {
            ""
        }
        try {
            id = (api as Installations).idTask().await() as String
        } catch (e: Exception) {
        }
        return InstallationIds(id, token)
    }

    override fun toString(): String {
        return when (kind) {
            25 -> {
                "ReusedSlotId"
            }
            else -> super.toString()
        }
    }

}
