/*
 * Wraps one untyped value and implements many unrelated callback and factory interfaces, and each
 * method casts value to the type it needs. The kind field records which role an instance was built
 * for, and only createDecoder reads it directly. The secondary constructors set value and kind
 * together (for example a SqliteDatabaseHandle with 12, or a WeakReference to a
 * SaveableStateHolder with 17). A method must be called only on an instance built for the matching
 * role, otherwise its cast throws. buildMemoryCacheKey, readFromMemoryCache and
 * createSuccessResult handle three memory-cache steps: building the key, looking it up and
 * checking the fit, and wrapping a hit as a result.
 */
package app.core

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.fragment.app.z
import androidx.recyclerview.widget.RecyclerView
import coil.memory.MemoryCache
import com.google.android.gms.internal.ads.zzgbn
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.GenericIdpActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/** Multi-purpose holder whose behavior is chosen by [kind]. */
class HolderAdapter(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) : ContextProvider,
    Cache,
    Lifecycle,
    Keyer,
    Listener,
    Closeable2,
    Sink,
    zzgbn,
    OnFailureListener,
    Continuation<Any?, Any>,
    zzr,
    Callback {
    /**
     * Leaves value null, so any method that casts it to a non-null type fails until value is
     * assigned.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * Expects the Array<FloatSpring> built by the (Float, Float, Resource) constructor; i must lie
     * in 0 until that array's size, else ArrayIndexOutOfBoundsException.
     */
    override fun get(i: Int): PathEasing {
        return (value as Array<FloatSpring>)[i]
    }

    override fun createDecoder(factory: ChannelOwner): Delegate =
        when (kind) {
            // Kind 10 expects value to be Resources and wraps the factory's
            // Uri-to-AssetFileDescriptor loader; every other kind returns a UriModelLoader over
            // this instance.
            10 -> {
                val delegate = factory.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
                AssetResourceLoader(value as Resources, delegate)
            }
            else -> {
                UriModelLoader(this)
            }
        }

    override fun buildFetcher(uri: Uri): UriFetcher {
        return ContentUriFetcher(value as ContentResolver, uri, 1)
    }

    /**
     * fileName is ignored; each call wraps the writable database of the SqliteDatabaseHandle in
     * value (kind 12).
     */
    override fun openConnection(fileName: String): SQLiteConnection {
        return SqlStatementFactory((value as SqliteDatabaseHandle).getWritableDatabase())
    }

    /**
     * Marks the OutboundStream in value as ready, using metadata and a path built from the method
     * name, all inside a tracer task.
     */
    fun writeRequest(metadata: MetadataStore, payload: ByteArray?) {
        Tracer.startTask()
        try {
            // Path is a slash plus the full method name, e.g. "/svc/Method".
            val name = "/" + ((value as OutboundStream).methodDescriptor.fullMethodName as String)
            val authority =
                if (payload == null) {
                    name
                } else {
                    (value as OutboundStream).useGet = true
                    "$name?${Base64Encoding.BASE64.encode(payload)}"
                }
            // The ready call runs while holding the transport state's lock, so it cannot
            // interleave with other holders of that lock.
            synchronized((value as OutboundStream).transportState.lock) {
                StreamState.streamReady((value as OutboundStream).transportState, metadata, authority)
            }
        } catch (e: Throwable) {
            // Any error from the tracer access is added as suppressed, and the original exception
            // is always rethrown.
            try {
                Tracer.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracer.impl.javaClass
    }

    override fun onCancel() {
        (value as z).a()
    }

    /**
     * Builds a memoized provider graph from module and stores its outer ProxyHolder provider as
     * value with kind 26; the inner kind-24 HolderAdapter is shared by the ValueSource,
     * TaggedHolder and AdDataBuilder nodes.
     */
    constructor(module: ProviderModule) : this(
        run {
            val source = HolderAdapter(module, 24)
            val valueProvider = Memoizer.memoize(ValueSource(source, 1))
            val taggedProvider = Memoizer.memoize(TaggedHolder(22, source, valueProvider))
            val baseProvider = Memoizer.memoize(ValueSource(source, 0))
            val builderProvider = Memoizer.memoize(AdDataBuilder(taggedProvider, baseProvider, source, 9))
            Memoizer.memoize(ProxyHolder(builderProvider, 29))
        },
        26,
    )

    /**
     * Both connection callbacks forward to the ConnectionClient in value; the bundle is not passed
     * on.
     */
    override fun onConnected(bundle: Bundle?) {
        (value as ConnectionClient).handleConnected()
    }

    override fun onConnectionSuspended(i: Int) {
        (value as ConnectionClient).onConnectionSuspended(i)
    }

    override fun zza(level: Int, message: String, args: List<*>, internal: Boolean, clientSide: Boolean) {
        val service: ServiceBase = value as MeasurementService
        val log = (service.host as MeasurementHost).logger
        MeasurementHost.checkInitialized(log)
        // Switches on level - 1: level 1 goes to debug, 2 to error, 4 to info, 5 to warning, and
        // any other level (e.g. 0 or 3) to verbose.
        when (level - 1) {
            0 -> log.debug
            3 -> log.info
            4 -> {
                // internal takes precedence over clientSide; a message that is neither internal
                // nor client-side goes to the service channel.
                if (internal) {
                    log.internalWarning
                } else if (!clientSide) {
                    log.serviceWarning
                } else {
                    log.warning
                }
            }
            1 -> {
                if (internal) {
                    log.internalError
                } else if (!clientSide) {
                    log.serviceError
                } else {
                    log.error
                }
            }
            else -> log.verbose
        }.apply {
            // One, two or three args each pick a writer with its own argument order; zero or more
            // than three args write the message alone.
            when (args.size) {
                3 -> writeThree(message, args[0], args[1], args[2])
                2 -> writeTwo(args[0], message, args[1])
                1 -> writeOne(args[0], message)
                else -> write(message)
            }
        }
    }

    /**
     * Expects value to be a Uri; on success the result's token is appended as fragment
     * "fac=<token>", and on failure the Uri is rebuilt unchanged.
     */
    override fun then(task: Task<Any?>): Any {
        val logger = GenericIdpActivity.c
        val builder = (value as Uri).buildUpon()
        if (task.isSuccessful) {
            val result = task.result as AppCheckTokenResult
            val error = result.error
            if (error != null) {
                error.toString()
            }
            builder.fragment("fac=${result.token}")
        } else {
            task.exception!!.message
        }
        return builder.build()
    }

    /**
     * Requests a banner ad through the AdRequester in value, using its own context and an empty
     * Bundle, and returns the zzb future of that request.
     */
    override fun zza(): AdLoadFuture {
        val requester = value as AdRequester
        return requester.requestAd(requester.context, null, "BANNER", null, null, 0, null, Bundle(), null).zzb()
    }

    override fun payload(): Any {
        return (value as ProviderModule).provided
    }

    /**
     * For an existing child at i, notifies w of the detach when both w and the child's holder
     * exist, then clears the child's animation; removeViewAt runs in either case.
     */
    fun removeViewAtSafely(i: Int) {
        (value as RecyclerView).run {
            getChildAt(i)?.let {
                val holder = RecyclerView.J(it)
                if (w != null && holder != null) {
                    w.onViewDetachedFromWindow(holder)
                }
                it.clearAnimation()
            }
            this.removeViewAt(i)
        }
    }

    /**
     * Returns null when no keyer yields a key; otherwise wraps the first non-null key, with
     * parameter extras only when parameters are non-empty.
     */
    fun buildMemoryCacheKey(
        request: ImageRequest2,
        data: Any,
        options: RequestOptions,
        eventListener: ImageEventListener,
    ): MemoryCache.Key? {
        var key: String? = null

        val keyers = (value as ImageLoaderImpl).components.keyers
        // Keyers are tried in list order and the first non-null result wins; a matching keyer that
        // returns null lets later ones try.
        for (i in keyers.indices) {
            val pair = keyers[i] as Pair<*, *>
            val mapper = pair.first as Keyer2
            // isAssignableFrom lets a keyer registered for a supertype, e.g. Any, match String
            // data.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                val result = mapper.key(data, options)
                if (result != null) {
                    key = result
                    break
                }
            }
        }

        if (key == null) return null
        val entryMap = request.parameters.entryMap
        // With no parameters d stays empty, so the return builds a Key from the string alone.
        val d: Map<String, String> =
            if (entryMap.isEmpty()) {
                emptyMap()
            } else {
                val map = LinkedHashMap<String, String>()
                val iterator = entryMap.entries.iterator()
                // Any parameter entry ends the key building with a ClassCastException.
                if (iterator.hasNext()) {
                    iterator.next().value!!
                    throw ClassCastException()
                }
                map
            }
        return if (d.isEmpty()) MemoryCache.Key(key) else MemoryCache.Key(key, d.toMutableMap())
    }

    /**
     * Returns the cached value only if reading is enabled, an entry exists and its bitmap suits
     * the request's size and hardware rules; otherwise null.
     */
    fun readFromMemoryCache(
        request: ImageRequest2,
        key: MemoryCache.Key,
        size: Dimension,
        precision: Precision,
    ): MemoryCacheValue? {
        if (!request.memoryCachePolicy.readEnabled) return null
        val cache = (value as ImageLoaderImpl).memoryCache.value as TwoLevelMemoryCache?
        val cached: MemoryCacheValue =
            (if (cache != null) cache.strongCache.get(key) ?: cache.weakCache.get(key) else null)
                ?: return null
        val bitmap = cached.bitmap
        val isValid =
            if ((bitmap.getConfig() ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                false
            } else {
                val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
                // For ORIGINAL size, any non-sampled bitmap fits and a sampled one never does.
                if (size == Dimension.ORIGINAL) {
                    !isSampled
                } else {
                    val requestedCoercedSize = key.b["coil#transformation_size"] as String?
                    if (requestedCoercedSize != null) {
                        requestedCoercedSize == size.toString()
                    } else {
                        val width: Int = bitmap.getWidth()
                        val height: Int = bitmap.getHeight()
                        val widthExtent = size.width
                        // Non-pixel extents become Int.MAX_VALUE, which the exact check below
                        // accepts for any bitmap size.
                        val widthPx = if (widthExtent is PixelExtent) widthExtent.px else Int.MAX_VALUE
                        val heightExtent = size.height
                        val heightPx = if (heightExtent is PixelExtent) heightExtent.px else Int.MAX_VALUE
                        val multiplier = ScaleMath.computeMultiplier(width, height, widthPx, heightPx, precision)
                        val allowInexact = RequestChecks.allowInexactSize(request)
                        if (allowInexact) {
                            // Inexact: the multiplier is capped at 1, and a fit within 1px on
                            // either axis is enough; e.g. a 200x100 bitmap for a 100x100 target
                            // with multiplier 0.5 gives |100 - 100| = 0 on width.
                            val multiplier1 = if (multiplier > 1.0) 1.0 else multiplier
                            abs(widthPx - width * multiplier1) <= 1.0 ||
                                abs(heightPx - height * multiplier1) <= 1.0
                        } else {
                            // Exact: each axis must be within 1px of its target, unless that
                            // target is Int.MIN_VALUE or Int.MAX_VALUE.
                            val isTargetValid = {
                                    px: Int,
                                    target: Int,
                                    ->
                                px == Int.MIN_VALUE ||
                                    px == Int.MAX_VALUE ||
                                    abs(px - target) <= 1
                            }
                            isTargetValid(widthPx, width) && isTargetValid(heightPx, height)
                        } ||
                            !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
                    }
                }
            }
        return if (isValid) cached else null
    }

    /**
     * Only TokenRefreshException reschedules. The wait doubles through 30, 60, 120, 240 and 480 up
     * to 960 seconds, stays at 960, and any other value resets it to 30.
     */
    override fun onFailure(e: Exception) {
        if (e is TokenRefreshException) {
            val logger = TokenRefresher.logger
            logger.log("Failure to refresh token; scheduling refresh after failure")
            with((value as RefreshHolder).refresher as TokenRefresher) {
                waitSeconds =
                    when (waitSeconds.toInt()) {
                        30, 60, 120, 240, 480 -> 2L * waitSeconds
                        960 -> 960L
                        else -> 30L
                    }
                // The stored next time and the posted delay both use the new wait, e.g. a 60 s
                // wait gives now + 60000 ms.
                nextRefreshMillis = waitSeconds * 1000L + System.currentTimeMillis()
                logger.log("Scheduling refresh for $nextRefreshMillis")
                handler.postDelayed(refreshRunnable, waitSeconds * 1000L)
            }
        }
    }

    /**
     * Unless a_3.D is set and its overflow is showing, every hook in Q.b prepares the menu; the
     * change is then passed to b0 when it is non-null.
     */
    override fun notifyMenuChanged(menu: MenuBuilder) {
        with(value as Toolbar) {
            val presenter = a_3.D
            if (presenter == null || !presenter.isOverflowShowing()) {
                for (hook in Q.b as CopyOnWriteArrayList<MenuHook>) {
                    (hook as FragmentMenuHook).host.prepareMenu(menu)
                }
            }
            with(b0) {
                if (this != null) {
                    notifyMenuChanged(menu)
                }
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (value as Toolbar).b0
        return false
    }

    /**
     * Below API 27 this does nothing; otherwise it forwards to the AutofillManager in value.
     */
    fun notifyViewVisibilityChanged2(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    companion object {
        @JvmStatic
        fun createSuccessResult(
            chain: RequestChain?,
            request: ImageRequest2,
            key: MemoryCache.Key,
            cacheValue: MemoryCacheValue,
        ): CachedImageResult {
            // Wraps the cached bitmap with the request context's resources and reports a
            // memory-cache origin; the sampled flag defaults to false, and the placeholder flag is
            // false when chain is null.
            val drawable = BitmapDrawable(request.context.getResources(), cacheValue.bitmap)
            val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
            val dataSource = DataOrigin.MEMORY_CACHE
            return CachedImageResult(
                drawable,
                request,
                dataSource,
                key,
                cacheValue.extras["coil#disk_cache_key"] as? String,
                isSampled,
                chain != null && chain.isPlaceholderCached,
            )
        }
    }

    /**
     * The default instance holds an empty HashMap with kind 2.
     */
    constructor() : this(HashMap<Any?, Any?>(), 2)

    /**
     * Builds one FloatSpring per element of source, all sharing first and second; get reads this
     * array.
     */
    constructor(first: Float, second: Float, source: Resource) : this(
        Array(source.size()) { FloatSpring(first, second, source.get(it)) },
        16,
    )

    /**
     * Holds the state holder only through a WeakReference, so this instance does not keep it
     * reachable.
     */
    constructor(holder: SaveableStateHolder) : this(WeakReference(holder), 17)

    /**
     * loaderOptions is not stored; only the image loader is kept, with kind 0.
     */
    constructor(imageLoader: ImageLoaderImpl, loaderOptions: RequestValidator) : this(imageLoader, 0)

    constructor(openHelper: SqliteDatabaseHandle) : this(openHelper, 12)
}
