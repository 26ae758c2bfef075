package app.core

import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.utils.io.ByteReadChannel

/**
 * HttpSetupLambda's kinds 0, 3-5 and 28 and above, moved aside verbatim: they are ktor's and kotlinx-serialization's
 * own merged lambdas and call their private members, so they stay out of the build; no HttpSetupLambda the app creates
 * has one of these kinds. 0, 3, 4 and 5 (HttpRedirectKt.a, HttpRequestLifecycleKt.c, HttpRequestRetryKt.a,
 * HttpTimeoutKt.a) are client-plugin bodies that build ktor's package-private suspend lambdas
 * (HttpRedirectKt$HttpRedirect$2$1...); 28 and the default (LoggingKt.c, LoggingKt.b) are Logging's channel lambdas, one the identity and one a gzip decode,
 * and nothing tells which is which. Kinds 1, 2, 6, 8, 9, 10 and 27 are back in HttpSetupLambda.
 */
internal object HttpSetupLambdaLibraryKinds {
    fun invoke(kind: Int, value: Any?): Any? {
        return when (kind) {
            0 -> HttpRedirectKt.a(value as ClientPluginBuilder<*>)
            3 -> HttpRequestLifecycleKt.c(value as ClientPluginBuilder<*>)
            4 -> HttpRequestRetryKt.a(value as ClientPluginBuilder<*>)
            5 -> HttpTimeoutKt.a(value as ClientPluginBuilder<*>)
            28 -> LoggingKt.c(value as ByteReadChannel)
            else -> LoggingKt.b(value as ByteReadChannel)
        }
    }
}
