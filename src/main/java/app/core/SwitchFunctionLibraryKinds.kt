package app.core

import androidx.compose.ui.text.AnnotatedString
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.SSEKt
import kotlinx.serialization.KSerializer

/**
 * SwitchFunction's kinds 17-19, moved aside verbatim: ktor's own merged lambdas (17, ResponseObserverKt.a; 18,
 * SSEKt.a), the wrapping of a type argument's serializer (19, a serializer class no served artifact names). They stay
 * out of the build; no SwitchFunction the app creates has one of these kinds. Kind 14 (the private RangesSpecifier.a)
 * is back in SwitchFunction, through the public RangesSpecifier.isValid with one valid range.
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
        19 -> {
            // Only the first serializer is used; an empty list throws NoSuchElementException.
            input as List<*>
            (input.first() as KSerializer<*>).let { serializer: KSerializer<*> ->
                WrappedSerializer(
                    serializer = serializer as KSerializer<Any?>
                )
            }
        }
        else -> throw IllegalArgumentException("SwitchFunction kind $caseIndex")
}
