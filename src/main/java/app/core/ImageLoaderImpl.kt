/*
 * Sets up an image loader and runs single image requests through it. The constructor adds mappers,
 * keyers, fetchers and a decoder to a builder made from the supplied registry, then freezes them
 * into `components`. It also appends `ExecutionInterceptor` to form the full `interceptors` chain.
 * `execute` rebuilds the request with the loader's defaults and observes the request lifecycle for
 * the duration of the call. It shows a cached placeholder on the target, runs
 * `InterceptorChainTask`, and reports the outcome through `onSuccess` or `onError`. Those two
 * methods update per-listener counters and flags.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

internal class ImageLoaderImpl(
    val context: Context,
    val defaults: ImageDefaults,
    val memoryCache: Lazy<MemoryCacheStore?>,
    diskCache: Lazy<*>,
    callFactory: Lazy<*>,
    componentRegistry: ImageComponents,
    val options: ImageOptions,
) : ImageLoader {

    /**
     * `SupervisorJob` keeps one failed child coroutine from cancelling its siblings, and uncaught
     * exceptions go to a handler that is given this loader.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageLoaderExceptionHandler(this))
    /**
     * The same adapter instance is handed to `RequestEngine` and to `ExecutionInterceptor`, so
     * both report through one callback object.
     */
    private val systemCallbacks  = ImageListenerAdapter(this)
    private val requestService = RequestEngine(this, systemCallbacks)
    val components: ImageComponents
    val interceptors: List<Interceptor>

    init {
        // Uri has two mappers and four fetchers registered below, so moving these lines changes
        // the order in which same-typed entries are added.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        builder.keyers.add(Pair(UriKeyer(), Uri::class.java))
        builder.keyers.add(Pair(FileKeyer(options.fileKeyerFlag), File::class.java))
        builder.addFetcher(NetworkFetcherFactory(callFactory, diskCache, options.networkFetcherFlag), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(5), File::class.java)
        builder.addFetcher(BuiltInFetcherFactory(0), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(3), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(6), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(BuiltInFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(BuiltInFetcherFactory(2), ByteBuffer::class.java)
        builder.decoders.add(DefaultDecoderFactory(options.decoderParallelism, options.decoderPolicy))
        // The list is captured once, so `components.interceptors` and the start of `interceptors`
        // hold the same registered entries.
        val interceptorList = toList(builder.interceptors)
        components = ImageComponents(
            interceptorList,
            toList(builder.mappers),
            toList(builder.keyers),
            toList(builder.fetchers),
            toList(builder.decoders)
        )
        // `ExecutionInterceptor` sits at the end, after every registry interceptor, and only
        // `interceptors` contains it; `components` does not.
        interceptors = interceptorList + ExecutionInterceptor(this, systemCallbacks, requestService)
    }

    private val isShutdown = AtomicBoolean(false)

    /**
     * Returns a `SuccessResult` or `ErrorResult`. Cancellation is rethrown, while any other
     * throwable becomes an `ErrorResult` from `requestService`. A `type` of 0 makes the call wait
     * for the lifecycle to start.
     */
    suspend fun execute(initialRequest: ImageListener1, type: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        val requestDelegate = RequestDelegate(lifecycle, job)
        val builder = initialRequest.newBuilder()
        // Defaults are overwritten and `resolved` is cleared before `build()`, so the built
        // request reflects this loader's defaults.
        builder.defaults = defaults
        builder.resolved = null
        val request = builder.build()
        // The same `NONE` listener is passed to the chain and to both callbacks on every call.
        val eventListener = IptvCategoryManager.NONE

        try {
            // This throw happens before the observer is added; the catch below still turns it into
            // an `ErrorResult` and calls `onError`.
            if (request.data == RequestData.NULL) {
                throw RequestDataNullException("The request's data is null.")
            }
            lifecycle.addObserver(requestDelegate)
            // Enqueued requests wait until the lifecycle is started
            if (type == 0) {
                awaitStarted(request.lifecycle)
            }

            // Look up the placeholder bitmap in the strong cache first, then the weak one
            val placeholderBitmap = memoryCache.value?.let { cache ->
                request.placeholderMemoryCacheKey?.let { key ->
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                }
            }?.bitmap
            // Stays null when there is no memory cache, no placeholder key, or a miss in both
            // caches.
            val placeholder: BitmapDrawable? = placeholderBitmap?.let {
                val resources = request.context.resources
                BitmapDrawable(resources, it)
            }

            val target = request.target
            if (target != null) {
                // If `painterHost` is not an `AsyncPainter`, the cast throws, and the catch block
                // reports that as an error result.
                val host = target.painterHost as AsyncPainter
                val painter = placeholder?.let { host.toPainter(it) }
                // The loading state carries a null painter when no placeholder bitmap was found.
                host.updateState(LoadingState(painter))
            }

            val size = request.sizeResolver.size()
            // The chain runs on the request's interceptor dispatcher with the size resolved above
            // and the placeholder bitmap.
            val result = withContext(request.interceptorDispatcher) {
                InterceptorChainTask(request, this@ImageLoaderImpl, size, eventListener, placeholderBitmap).run()
            }
            // The `when` has no else branch, so any other result type is returned without a
            // callback.
            when (result) {
                is SuccessResult -> onSuccess(result, request.target, eventListener)
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Rethrowing keeps cancellation from being reported as a load error; the finally block
            // still removes the observer.
            if (throwable is CancellationException) {
                throw throwable // Let cancellation propagate
            }
            // Non-cancellation exceptions are wrapped in an ErrorResult
            val res = requestService.errorResult(request, throwable)
            onError(res, request.target, eventListener)
            return res
        } finally {
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    companion object {

        /**
         * `target` and `listener` are not read. Each error increments the counter, and the flag is
         * set at the moment the count equals `total.size`. For example, with three entries the
         * third error sets it to true.
         */
        fun onError(result: ErrorResult, target: Target?, listener: IptvCategoryManager) {
            val request = result.request

            val state = request.listener
            if (state != null) {
                state.counter.count++
                if (state.counter.count == state.total.size) {
                    state.state.value = true
                }
            }

        }

        /**
         * Mirrors `onError` but uses the separate success counter, total and state, so successes
         * and errors are tallied independently.
         */
        fun onSuccess(result: SuccessResult, target: Target?, listener: IptvCategoryManager) {
            val request = result.request

            val state = request.listener
            if (state != null) {
                state.successCounter.count++
                if (state.successCounter.count == state.successTotal.size) {
                    state.successState.value = true
                }
            }

        }
    }

}
