package app.core

import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.JsonSupportKt
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

/**
 * HttpSetupLambda's kinds 0-6, 8-10 and 27 and above, moved aside verbatim: they are ktor's and
 * kotlinx-serialization's own merged lambdas and call their private members (HttpRedirectKt.a,
 * HttpRequestKt.a/b, HttpRequestLifecycleKt.c, HttpRequestRetryKt.a, HttpTimeoutKt.a,
 * HttpUrlEncodedKt.a, JsonElementSerializer.a, JsonObject.f, JsonSupportKt.a, LoggingKt.b/c/d), so
 * they stay out of the build; no HttpSetupLambda the app creates has one of these kinds. Kinds 6 and 9 are also built
 * in HttpSetupLambda, through the public formUrlEncode and JsonObject.toString on one element.
 */
internal object HttpSetupLambdaLibraryKinds {
    fun invoke(kind: Int, value: Any?): Any? {
        return when (kind) {
            0 -> HttpRedirectKt.a(value as ClientPluginBuilder<*>)
            1 -> HttpRequestKt.b(value as URLBuilder)
            2 -> HttpRequestKt.a(value as URLBuilder)
            3 -> HttpRequestLifecycleKt.c(value as ClientPluginBuilder<*>)
            4 -> HttpRequestRetryKt.a(value as ClientPluginBuilder<*>)
            5 -> HttpTimeoutKt.a(value as ClientPluginBuilder<*>)
            6 -> HttpUrlEncodedKt.a(value as CI0)
            8 -> JsonElementSerializer.a(value as ClassSerialDescriptorBuilder)
            9 -> JsonObject.f(value as Map.Entry<String, JsonElement>)
            10 -> JsonSupportKt.a(value as JsonBuilder)
            27 -> LoggingKt.d(value as LoggingConfig)
            28 -> LoggingKt.c(value as ByteReadChannel)
            else -> LoggingKt.b(value as ByteReadChannel)
        }
    }
}
