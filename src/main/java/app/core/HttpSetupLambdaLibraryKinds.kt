package app.core

import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder

/**
 * HttpSetupLambda's kinds 0 and 3-5, kept here verbatim: ktor's client-plugin bodies HttpRedirectKt.a,
 * HttpRequestLifecycleKt.c, HttpRequestRetryKt.a and HttpTimeoutKt.a (their private $lambda$0/$lambda$1), which build
 * ktor's package-private suspend lambdas HttpRedirectKt$HttpRedirect$2$1, HttpRequestLifecycleKt$HttpRequestLifecycle$1$1,
 * HttpRequestRetryKt$HttpRequestRetry$2$1 and HttpTimeoutKt$HttpTimeout$3$1; they stay out of the build, and no
 * HttpSetupLambda the app creates has one of these kinds. Kinds 1, 2, 6 and 8-10 and 27 and up build in
 * HttpSetupLambda.
 */
internal object HttpSetupLambdaLibraryKinds {
    fun invoke(kind: Int, value: Any?): Any? {
        return when (kind) {
            0 -> HttpRedirectKt.a(value as ClientPluginBuilder<*>)
            3 -> HttpRequestLifecycleKt.c(value as ClientPluginBuilder<*>)
            4 -> HttpRequestRetryKt.a(value as ClientPluginBuilder<*>)
            5 -> HttpTimeoutKt.a(value as ClientPluginBuilder<*>)
            else -> null
        }
    }
}
