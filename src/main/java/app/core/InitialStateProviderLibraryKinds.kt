package app.core

import androidx.compose.runtime.saveable.SaveableStateHolderKt
import io.ktor.http.MimesKt
import io.ktor.network.tls.platform.PlatformVersionKt

/**
 * InitialStateProvider's kinds 4, 13, 27 and 28, moved aside verbatim: ktor's private MimesKt.loadMimes (kind 4),
 * ktor-network-tls' PlatformVersion lambda (kind 13), material-ripple's package-private DebugRippleTheme,
 * LocalRippleTheme's default (kind 27, which StateLayerDefaults' LocalStateLayerAlpha takes), Compose's package-private
 * SaveableStateHolderImpl (kind 28). Kinds 7-10 are back in InitialStateProvider. They stay out of the build; no
 * InitialStateProvider the app creates has one of these kinds.
 */
internal fun InitialStateProvider.invokeLibraryKind(kind: Int): Any? = when (kind) {
        4 -> MimesKt.a()
        13 -> PlatformVersionKt.a()
        27 -> CompositionDefaults.value
        28 -> SaveableStateHolderKt.a()
        else -> null
}
