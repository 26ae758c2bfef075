@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import coil.EventListener
import coil.decode.BitmapFactoryDecoder
import coil.decode.DataSource
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.fetch.AssetUriFetcher
import coil.fetch.BitmapFetcher
import coil.fetch.ByteBufferFetcher
import coil.fetch.ContentUriFetcher
import coil.fetch.DrawableFetcher
import coil.fetch.DrawableResult
import coil.fetch.FileFetcher
import coil.fetch.Fetcher
import coil.fetch.HttpUriFetcher
import coil.fetch.ResourceUriFetcher
import coil.fetch.SourceResult
import coil.key.Keyer
import coil.map.ByteArrayMapper
import coil.map.FileUriMapper
import coil.map.HttpUrlMapper
import coil.map.Mapper
import coil.map.ResourceIntMapper
import coil.map.ResourceUriMapper
import coil.map.StringMapper
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.Options
import coil.size.Size
import coil.size.SizeResolver
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import okhttp3.Call
import coil.ImageLoader as CoilImageLoader

// The image loader's parts as ImageLoaderImpl and ImageRequestRunner use them: the app's request pipeline (request,
// results, interceptor chain) over coil's built-in mappers, fetchers and decoder (Kotlin-internal classes, public in
// bytecode), which do the fetching and decoding.

/** The request defaults a loader applies to each request it runs. */
typealias ImageDefaults = DefaultRequestOptions

/** The keyer of Uri data: the Uri, and for a resource Uri also the UI mode its resource is picked for. */
class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String =
        if (data.scheme == "android.resource") "$data-${options.context.resources.configuration.uiMode}" else data.toString()
}

/** The keyer of File data: its path, and with the flag set also its last-modified time. */
class FileKeyer(private val addLastModified: Boolean) : Keyer<File> {
    override fun key(data: File, options: Options): String =
        if (addLastModified) "${data.path}:${data.lastModified()}" else data.path
}

/** The decoder of fetched sources, through BitmapFactory: its parallelism and EXIF orientation policy. */
typealias DefaultDecoderFactory = BitmapFactoryDecoder.Factory

/** The listener of a request's events; ImageLoaderImpl runs with NONE. */
typealias IptvCategoryManager = EventListener

/** ImageLoaderImpl.execute's request: ImageRequestRunner hands it an ImageRequest2. */
typealias ImageListener1 = ImageRequest2

/** What runs image requests (ImageLoaderImpl). */
interface ImageLoader

/** The two levels of the memory cache: the strong level is looked up first, then the weak one. */
class MemoryCacheStore(val strongCache: MemoryCache, val weakCache: MemoryCache)

/** A loader's settings: the file keyer's and network fetcher's flags and the decoder's parallelism and policy. */
class ImageOptions(
    val fileKeyerFlag: Boolean,
    val networkFetcherFlag: Boolean,
    val decoderParallelism: Int,
    val decoderPolicy: coil.decode.ExifOrientationPolicy,
)

/** The counts of a batch of image requests: each state turns true when its count reaches its total's size. */
class ImageLoadCounter(
    val total: Collection<*>,
    val state: MutableState<Boolean>,
    val successTotal: Collection<*>,
    val successState: MutableState<Boolean>,
) {
    val counter = Count()
    val successCounter = Count()

    class Count {
        var count = 0
    }
}

/** What shows a request's image: its painter host takes the loading state. */
interface Target {
    val painterHost: Any?
}

/** A target's painter host: it turns a drawable into a painter and shows the state it is given. */
interface AsyncPainter {
    fun toPainter(drawable: Drawable): Painter

    fun updateState(state: LoadingState)
}

/** The data a request stands for when it has none. */
enum class RequestData { NULL }

/** A request ran with null data. */
class RequestDataNullException(message: String) : RuntimeException(message)

/** An image request: its data, where and when it loads, and what it reports to. */
class ImageRequest2(
    val context: Context,
    val data: Any,
    val lifecycle: Lifecycle,
    val target: Target?,
    val sizeResolver: SizeResolver,
    val placeholderMemoryCacheKey: MemoryCache.Key?,
    val listener: ImageLoadCounter?,
    private val dispatcher: CoroutineDispatcher?,
    val defaults: ImageDefaults?,
) {
    /** The request's own dispatcher, else its defaults' one. */
    val interceptorDispatcher: CoroutineDispatcher
        get() = dispatcher ?: defaults!!.interceptorDispatcher

    fun newBuilder() = Builder(this)

    class Builder(private val source: ImageRequest2) {
        var defaults: ImageDefaults? = source.defaults

        /** The lifecycle resolved when the request was built; null takes the request's own again. */
        var resolved: Lifecycle? = source.lifecycle

        fun build() = ImageRequest2(
            source.context, source.data, resolved ?: source.lifecycle, source.target, source.sizeResolver,
            source.placeholderMemoryCacheKey, source.listener, source.dispatcher, defaults,
        )
    }
}

/** A request's outcome. */
sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest2
}

class SuccessResult(override val drawable: Drawable, override val request: ImageRequest2, val dataSource: DataSource) :
    ImageResult()

class ErrorResult(override val drawable: Drawable?, override val request: ImageRequest2, val throwable: Throwable) :
    ImageResult()

/** Cancels a request's job when its lifecycle is destroyed. */
class RequestDelegate(val lifecycle: Lifecycle, private val job: Job) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}

/** Suspends until the lifecycle is at least started. */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    lifecycle.withStarted { }
}

/** A copy of the list that can't be changed. */
internal fun <T> toList(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

/** One step of a loader's request chain. */
internal fun interface Interceptor {
    suspend fun intercept(chain: InterceptorChainTask): ImageResult
}

/** The loader's components: interceptors, and the mappers, keyers, fetchers and decoders with the data types they take. */
internal class ImageComponents(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Mapper<Any, Any>, Class<*>>>,
    val keyers: List<Pair<Keyer<*>, Class<*>>>,
    val fetchers: List<Pair<Fetcher.Factory<Any>, Class<*>>>,
    val decoders: List<Decoder.Factory>,
)

/** Collects components on top of a registry's own. */
internal class ComponentRegistryBuilder(registry: ImageComponents) {
    val interceptors = registry.interceptors.toMutableList()
    val mappers = registry.mappers.toMutableList()
    val keyers = registry.keyers.toMutableList()
    val fetchers = registry.fetchers.toMutableList()
    val decoders = registry.decoders.toMutableList()

    fun addMapper(mapper: Mapper<Any, Any>, type: Class<*>) {
        mappers += mapper to type
    }

    fun addFetcher(factory: Fetcher.Factory<Any>, type: Class<*>) {
        fetchers += factory to type
    }
}

/** The built-in mappers by kind: 0 byte arrays, 1 file Uris, 2 HttpUrls, 3 resource ids, 4 resource Uris, 5 strings. */
class DataMapper(val kind: Int) : Mapper<Any, Any> {
    private val delegate: Mapper<*, *> = when (kind) {
        0 -> ByteArrayMapper()
        1 -> FileUriMapper()
        2 -> HttpUrlMapper()
        3 -> ResourceIntMapper()
        4 -> ResourceUriMapper()
        else -> StringMapper()
    }

    override fun map(data: Any, options: Options): Any? = (delegate as Mapper<Any, Any>).map(data, options)
}

/** The fetcher of http and https Uris, over the loader's call factory and disk cache. */
class NetworkFetcherFactory(callFactory: Lazy<*>, diskCache: Lazy<*>, respectCacheHeaders: Boolean) : Fetcher.Factory<Any> {
    private val delegate =
        HttpUriFetcher.Factory(callFactory as Lazy<Call.Factory>, diskCache as Lazy<DiskCache?>, respectCacheHeaders)

    override fun create(data: Any, options: Options, imageLoader: CoilImageLoader): Fetcher? =
        delegate.create(data as Uri, options, imageLoader)
}

/**
 * The built-in fetchers by kind: 0 asset Uris, 1 bitmaps, 2 byte buffers, 3 content Uris, 4 drawables, 5 files,
 * 6 resource Uris.
 */
class BuiltInFetcherFactory(val kind: Int) : Fetcher.Factory<Any> {
    private val delegate: Fetcher.Factory<*> = when (kind) {
        0 -> AssetUriFetcher.Factory()
        1 -> BitmapFetcher.Factory()
        2 -> ByteBufferFetcher.Factory()
        3 -> ContentUriFetcher.Factory()
        4 -> DrawableFetcher.Factory()
        5 -> FileFetcher.Factory()
        else -> ResourceUriFetcher.Factory()
    }

    override fun create(data: Any, options: Options, imageLoader: CoilImageLoader): Fetcher? =
        (delegate as Fetcher.Factory<Any>).create(data, options, imageLoader)
}

/** Logs what fails uncaught in the loader's scope, so one request's failure doesn't end the others. */
internal class ImageLoaderExceptionHandler(private val loader: ImageLoaderImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ImageLoader", "Uncaught exception in the image loader's scope.", exception)
    }
}

/** The loader's system callbacks; it holds the loader weakly. */
internal class ImageListenerAdapter(loader: ImageLoaderImpl) {
    val imageLoader = WeakReference(loader)
}

/** Builds a loader's results. */
internal class RequestEngine(private val loader: ImageLoaderImpl, private val callbacks: ImageListenerAdapter) {
    fun errorResult(request: ImageRequest2, throwable: Throwable) = ErrorResult(null, request, throwable)
}

/** The request chain: each proceed runs the next interceptor with the chain that follows it. */
internal class InterceptorChainTask(
    val request: ImageRequest2,
    val loader: ImageLoaderImpl,
    val size: Size,
    val eventListener: IptvCategoryManager,
    val placeholderBitmap: Bitmap?,
    private val index: Int = 0,
) {
    suspend fun run(): ImageResult = proceed(request)

    suspend fun proceed(request: ImageRequest2): ImageResult =
        loader.interceptors[index].intercept(InterceptorChainTask(request, loader, size, eventListener, placeholderBitmap, index + 1))
}

/**
 * The chain's last step: maps the request's data with each mapper whose type takes it, fetches it with the first
 * fetcher that takes it, and decodes a fetched source with the first decoder that takes it.
 */
internal class ExecutionInterceptor(
    private val loader: ImageLoaderImpl,
    private val callbacks: ImageListenerAdapter,
    private val requestService: RequestEngine,
) : Interceptor {
    // Fetcher and decoder factories are handed a coil loader; the built-in ones don't use it.
    private val coilLoader by lazy { CoilImageLoader.Builder(loader.context).build() }

    override suspend fun intercept(chain: InterceptorChainTask): ImageResult {
        val request = chain.request
        val components = loader.components
        val options = Options(request.context, size = chain.size)
        var data: Any = request.data
        for ((mapper, type) in components.mappers) {
            if (type.isInstance(data)) mapper.map(data, options)?.let { data = it }
        }
        val fetcher = components.fetchers.firstNotNullOfOrNull { (factory, type) ->
            if (type.isInstance(data)) factory.create(data, options, coilLoader) else null
        } ?: throw IllegalStateException("No fetcher takes $data.")
        return when (val fetched = fetcher.fetch() ?: throw IllegalStateException("Nothing was fetched for $data.")) {
            is DrawableResult -> SuccessResult(fetched.drawable, request, fetched.dataSource)
            is SourceResult -> try {
                val decoder = components.decoders.firstNotNullOfOrNull { it.create(fetched, options, coilLoader) }
                    ?: throw IllegalStateException("No decoder takes ${fetched.mimeType}.")
                val decoded = decoder.decode() ?: throw IllegalStateException("$data could not be decoded.")
                SuccessResult(decoded.drawable, request, fetched.dataSource)
            } catch (e: Throwable) {
                fetched.source.close()
                throw e
            }
        }
    }
}
