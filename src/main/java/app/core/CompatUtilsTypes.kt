package app.core

import android.graphics.Typeface
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import okio.Path.Companion.toPath

// The roles CompatUtils plays, each written from the members it overrides, and the types it reads.
// Navigation's own types are joined under the names CompatUtils uses.

typealias NavContext = androidx.navigation.internal.NavContext
typealias NavNode = androidx.navigation.NavDestination
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
typealias EntryStateStore = androidx.navigation.NavViewModelStoreProvider
typealias GenericFamily = androidx.compose.ui.text.font.GenericFontFamily

/** A shared resource made on demand and closed when released (kind 11: an executor). */
interface ResourceProvider {
    fun create(): Any
    fun close(instance: Any?)
}

/** Turns a value into its text form. */
interface ValueMarshaller {
    fun encode(value: Any?): String?
}

/** Turns text back into a value. */
interface KeyCodec {
    fun decode(text: String?): Any?
}

/** Takes a result code with its payload. */
interface CapacitySpec {
    fun onResult(code: Int, payload: Serializable?)
}

/** Tells whether an image of a given size is allowed. */
interface ConstraintMatcher {
    fun allows(size: ImageSize): Boolean
}

/** Makes the platform typeface for a generic family or for the default one. */
interface PlatformTypefaceLoader {
    fun createNamed(family: GenericFamily, fontWeight: ButtonDefaults, style: Int): Typeface
    fun createDefault(fontWeight: ButtonDefaults, style: Int): Typeface
}

/** Builds a loader from the registry: the loader-factory role AbstractResourceHolder plays too. */
typealias ModelLoaderProvider = LoaderFactory

/** Tells whether a source is supported and at which priority. */
interface LevelResolver {
    fun isSupported(source: Any?): Boolean
    fun priority(source: Any?): Int
}

/** Pointer hit testing through layout elements. */
interface PointerDispatcher {
    fun shouldTestChildren(element: LayoutElement): Boolean
    fun childHitTest(element: LayoutElement, position: Long, result: HitResult, pointerType: Int, inLayer: Boolean)
    fun interceptsOutOfBounds(entry: NodeEntry?): Boolean
}

/** Tells whether file descriptors may still be opened. */
interface DescriptorLimit {
    fun hasFreeDescriptors(): Boolean
}

/** The kind of node a traversal looks for. */
interface NodeTraversal {
    fun nodeKind(): Int
}

/** Marks a reused slot. */
interface SlotMarker

/** The result a CompatUtils(21) is made from. */
interface DeferredResult

/** Pending state of a deferred result. */
object DeferredPending

/** Ready state of a deferred result. */
object DeferredReady

/** A font weight from 1 to 1000; normal is 400. */
class ButtonDefaults(val weight: Int) {
    companion object {
        @JvmField
        val normal = ButtonDefaults(400)
    }

    override fun equals(other: Any?) = other is ButtonDefaults && other.weight == weight

    override fun hashCode() = weight
}

object AwaitKt {
    /** The android Typeface style: bold from weight 600, italic when style is 1. */
    @JvmStatic
    fun typefaceStyle(weight: ButtonDefaults, style: Int): Int {
        val bold = weight.weight >= 600
        val italic = style == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}

/** A file system path (okio's). */
class StoragePath(val path: okio.Path) {
    companion object {
        @JvmField
        val separator: String = okio.Path.DIRECTORY_SEPARATOR
    }

    override fun toString() = path.toString()
}

/** Text written to be parsed as a path. */
class DataBuffer {
    private val text = StringBuilder()

    fun writeText(value: String) {
        text.append(value)
    }

    fun readText(): String = text.toString()
}

object PathParser {
    @JvmField
    val separator: String = okio.Path.DIRECTORY_SEPARATOR

    @JvmStatic
    fun parse(buffer: DataBuffer, normalize: Boolean): StoragePath = StoragePath(buffer.readText().toPath(normalize))
}

object ThreadFactories {
    /** Daemon threads named by the format with a running number from 0. */
    @JvmStatic
    fun named(format: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, String.format(format, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}

class DigestWrapper(val digest: MessageDigest)

/** An image size; each side is a PixelDimension or undefined. */
class ImageSize(val width: Any, val height: Any)

class PixelDimension(val px: Int)

/** Loads asset URIs through the loader it wraps. */
class AssetUriLoader(val delegate: Loader, val kind: Int) : Loader

interface FixedLevelSource

interface PlatformSource

interface RuntimePlatformSource : PlatformSource

class HitResult

interface LayoutElement {
    fun hitTest(position: Long, result: HitResult, pointerType: Int, inLayer: Boolean)
}

/** A node in a chain; kindSet holds its kind bits, child the next node. */
abstract class NodeEntry {
    @JvmField
    var kindSet: Int = 0

    @JvmField
    var child: NodeEntry? = null
}

/** A node that hands its work to a chain of delegates. */
abstract class DelegatingEntry : NodeEntry() {
    @JvmField
    var delegate: NodeEntry? = null
}

interface PointerNode {
    fun interceptOutOfBounds(): Boolean
}

/** Open-descriptor counting state: /proc/self/fd is listed at most every 30 calls or 30 seconds. */
object FdTracker {
    @JvmField
    val lock = Any()

    @JvmField
    var checkCount = 30

    @JvmField
    var lastCheckMillis = 0L

    @JvmField
    val fdDir = File("/proc/self/fd")

    @JvmField
    var belowLimit = true
}

interface InstallationsApi

/** The installation's token and id, each fetched as a task. */
interface Installations : InstallationsApi {
    fun tokenTask(): Task<*>
    fun idTask(): Task<*>
}

class TokenResult(val token: String)

data class InstallationIds(val id: String, val token: String)
