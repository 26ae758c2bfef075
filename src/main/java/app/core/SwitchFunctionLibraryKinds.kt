package app.core

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.SSEKt

/**
 * SwitchFunction's kinds 17 and 18, kept here verbatim: ktor's client-plugin bodies ResponseObserverKt.a and SSEKt.a
 * (the private ResponseObserver$lambda$0 and SSE$lambda$0), which build ktor's package-private suspend lambdas
 * ResponseObserverKt$ResponseObserver$2$1 and SSEKt$SSE$2$1. They stay out of the build; no SwitchFunction the app
 * creates has one of these kinds. Kinds 14 (the private RangesSpecifier.a, through the public RangesSpecifier.isValid)
 * and 19 (savedstate's SparseArraySerializer provider) build in SwitchFunction.
 */
internal fun SwitchFunction.invokeLibraryKind(
    input: Any?
): Any? = when (caseIndex) {
        17 -> {
            ResponseObserverKt.a(
                input as ClientPluginBuilder<*>
            )
        }
        18 -> {
            SSEKt.a(
                input as ClientPluginBuilder<*>
            )
        }
        else -> throw IllegalArgumentException("SwitchFunction kind $caseIndex")
}
