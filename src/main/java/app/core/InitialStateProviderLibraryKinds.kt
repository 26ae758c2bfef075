package app.core

import androidx.compose.runtime.saveable.SaveableStateHolderKt
import io.ktor.http.MimesKt
import io.ktor.network.tls.platform.PlatformVersionKt
import kotlinx.serialization.builtins.ListSerializer

/**
 * InitialStateProvider's kinds 4, 7-10, 13, 27 and 28, moved aside verbatim: ktor's private MimesKt.loadMimes (kind 4),
 * navigation-compose's internal BackStackEntryIdViewModel initializer (kind 9, LambdaSwitch kind 13), ktor-network-tls'
 * internal PlatformVersion (kind 13), material-ripple's package-private DebugRippleTheme, LocalRippleTheme's default
 * (kind 27, which StateLayerDefaults' LocalStateLayerAlpha takes), Compose's package-private SaveableStateHolderImpl
 * (kind 28), and a list serializer and two objects whose classes no file or served artifact names (kinds 7, 8 and 10,
 * unidentified). They stay out of the build; no InitialStateProvider the app creates has one of these kinds.
 */
internal fun InitialStateProvider.invokeLibraryKind(kind: Int): Any? = when (kind) {
        4 -> MimesKt.a()
        7 -> ListSerializer(ElementSerializer)
        8 -> DefaultStore()
        9 -> {
            // Registers ScreenViewModel so the built factory can create it.
            val builder = FactoryBuilder(0)
            builder.register(ScreenViewModel::class, ViewModelInitializers(13))
            builder.build()
        }
        10 -> DefaultRegistry()
        13 -> PlatformVersionKt.a()
        27 -> CompositionDefaults.value
        28 -> SaveableStateHolderKt.a()
        else -> null
}
