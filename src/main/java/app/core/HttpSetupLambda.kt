package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

import app.core.XR
import app.core.YI
import com.dramerix.iptvverse.IptvVerseApplication
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.formUrlEncode
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.GZipEncoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * One function object per configuration step. kind selects the step, and any kind above 28 falls
 * to the else branch. Each branch casts value to the type its step expects, so a mismatched
 * argument throws ClassCastException.
 */
class HttpSetupLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            7 -> {
                val yi = value as YI
                val stabilityParameters = IptvVerseApplication.Companion.stabilityParameters
                yi.token.take(10)
                Unit
            }
            11 -> {
                val config = value as HttpClientConfig<CIOEngineConfig>
                // Kinds 12 to 16 serve as the blocks for logging, content negotiation, default
                // request, timeouts and engine.
                config.install(Logging, HttpSetupLambda(12) as LoggingConfig.() -> Unit)
                config.install(ContentNegotiation, HttpSetupLambda(13) as ContentNegotiationConfig.() -> Unit)
                config.defaultRequest(HttpSetupLambda(14) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(HttpTimeout, HttpSetupLambda(15) as HttpTimeoutConfig.() -> Unit)
                config.followRedirects = true
                config.engine(HttpSetupLambda(16) as CIOEngineConfig.() -> Unit)
                Unit
            }
            12 -> {
                val config = value as LoggingConfig
                config.logger = KtorLogger()
                // HEADERS logs request and response headers but not bodies.
                config.level = LogLevel.HEADERS
                Unit
            }
            13 -> {
                val config = value as ContentNegotiationConfig
                val json = Json(builderAction = HttpSetupLambda(17) as JsonBuilder.() -> Unit)
                config.json(json)
                // Responses labelled text/html are decoded with the same Json settings as JSON
                // responses.
                config.register(
                    ContentType.Text.Html,
                    KotlinxSerializationConverter(json)
                )
                Unit
            }
            14 -> Unit
            15 -> {
                val config = value as HttpTimeoutConfig
                // 300000 ms is five minutes, used for both the request and socket timeouts;
                // connecting gets 30 s.
                val l = 300000L
                config.requestTimeoutMillis = l
                config.connectTimeoutMillis = 30000L
                config.socketTimeoutMillis = l
                Unit
            }
            16 -> Unit
            17 -> {
                val builder = value as JsonBuilder
                builder.prettyPrint = true
                // Parsing is lenient and skips unknown keys. Invalid values for properties with
                // defaults, such as null for a non-null type or an unknown enum, fall back to the
                // default instead of failing.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
                Unit
            }
            18 -> {
                val list = value as List<*>
                // Needs at least two Number elements; a shorter list throws
                // IndexOutOfBoundsException, and toInt truncates fractions.
                LazyGridState((list.get(0) as Number).toInt(), (list.get(1) as Number).toInt())
            }
            19 -> XR.a_3
            20 -> -1
            21 -> null
            22 -> {
                val list = value as List<*>
                // Same two-Number contract as kind 18.
                LazyListState((list.get(0) as Number).toInt(), (list.get(1) as Number).toInt())
            }
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            // Kinds 1, 2 and 27 are ktor's empty default blocks (the private HttpRequestKt url$lambda$0 and
            // invoke$lambda$1 on a URLBuilder, LoggingKt's Logging$lambda$1 on a LoggingConfig); kind 10 is ktor's
            // DefaultJson settings (the private JsonSupportKt.DefaultJson$lambda$0), set through JsonBuilder's setters.
            1 -> { value as URLBuilder; Unit }
            2 -> { value as URLBuilder; Unit }
            10 -> {
                val builder = value as JsonBuilder
                builder.encodeDefaults = true
                builder.isLenient = true
                builder.allowSpecialFloatingPointValues = true
                builder.allowStructuredMapKeys = true
                builder.prettyPrint = false
                builder.useArrayPolymorphism = false
                Unit
            }
            27 -> { value as LoggingConfig; Unit }
            // Kind 8 is JsonElementSerializer's descriptor block (the private descriptor$lambda$5): its five elements,
            // each the library's own deferred descriptor, read from the public JsonElement serializer's descriptor.
            8 -> {
                val builder = value as ClassSerialDescriptorBuilder
                val descriptor = JsonElement.serializer().descriptor
                for (i in 0 until descriptor.elementsCount) {
                    builder.element(descriptor.getElementName(i), descriptor.getElementDescriptor(i))
                }
                Unit
            }
            // Kinds 6 and 9, ktor's form-encoding of one pair and JsonObject's text of one entry
            // (the private HttpUrlEncodedKt.a and JsonObject.f), run through the public formUrlEncode and toString on
            // one element.
            6 -> listOf(value as Pair<String, String?>).formUrlEncode()
            9 -> (value as Map.Entry<String, JsonElement>).let { entry ->
                JsonObject(mapOf(entry.key to entry.value)).toString().let { it.substring(1, it.length - 1) }
            }
            // Kind 28 and every unlisted kind are Logging's two channel lambdas (the private LoggingKt
            // Logging$lambda$0$logOutgoingContent$2, the identity, and logRequestOkHttpFormat$5, a gzip decode, in
            // the order the merged kinds follow).
            28 -> value as ByteReadChannel
            // Kinds 0 and 3-5 are ktor's own plugin bodies (HttpSetupLambdaLibraryKinds); the app creates none.
            0, 3, 4, 5 -> throw IllegalArgumentException("HttpSetupLambda kind " + kind)
            else -> GZipEncoder.decode(value as ByteReadChannel)
        }
    }
}
