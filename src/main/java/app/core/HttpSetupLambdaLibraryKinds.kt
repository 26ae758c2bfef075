package app.core

import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder

/**
 * HttpSetupLambda's kinds 0 and 3-5, moved aside verbatim: ktor's client-plugin bodies HttpRedirectKt.a,
 * HttpRequestLifecycleKt.c, HttpRequestRetryKt.a and HttpTimeoutKt.a (their private $lambda$0/$lambda$1), which build
 * ktor's package-private suspend lambdas HttpRedirectKt$HttpRedirect$2$1, HttpRequestLifecycleKt$HttpRequestLifecycle$1$1,
 * HttpRequestRetryKt$HttpRequestRetry$2$1 and HttpTimeoutKt$HttpTimeout$3$1; they stay out of the build, and no
 * HttpSetupLambda the app creates has one of these kinds. Kinds 0, 3 and 5 also build in
 * HttpSetupLambda through RedirectBody, RequestLifecycleBody and RequestTimeoutBody (KtorPluginBodies.kt: the same Send
 * and SetupRequestContext handlers); their lines stay here. Kinds
 * 1, 2, 6 and 8-10 and 27 and up are back in HttpSetupLambda.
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
