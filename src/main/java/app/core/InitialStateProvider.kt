@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.runtime.mutableStateOf
// navigation-compose's internal view model (public in bytecode), registered by kind 9.
import androidx.navigation.compose.BackStackEntryIdViewModel as ScreenViewModel
import app.core.LambdaSwitch as ViewModelInitializers
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.loadMimes
import io.ktor.network.tls.platform.PlatformVersion
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
// kotlinx-serialization-json's JsonElement serializer (@PublishedApi internal, public in bytecode); kind 7 lists it.
import kotlinx.serialization.json.JsonElementSerializer as ElementSerializer

/**
 * One Function0 picks its value by kind; any kind above 28 falls to the last branch. Kinds 4, 13, 27 and 28 are in
 * InitialStateProviderLibraryKinds (kind 28 only; 4, 13 and 27 are here, through public routes). Kinds 0, 11 and the last branch are library lambdas under short names, joined
 * to the public members that give the same value: ktor's Android logger, the multipart item's empty dispose lambda,
 * and the saveable-state registry local's null default.
 */
internal class InitialStateProvider(val kind: Int) : Function0<Any?> {
    /**
     * State holders, stores and clients are built fresh on each invoke, so every call returns a
     * new instance.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Logger.ANDROID
        1 -> Unit
        2 -> mutableStateOf(MainTab.HOME)
        3 -> mutableStateOf(false)
        5 -> 3
        6 -> Unit
        11 -> Unit
        12 -> Dispatchers.IO
        14 -> 3
        15 -> mutableStateOf(false)
        16 -> mutableStateOf(false)
        17 -> mutableStateOf(false)
        18 -> mutableStateOf(true)
        19 -> mutableStateOf(true)
        20 -> mutableStateOf(false)
        21 -> mutableStateOf(false)
        22 -> mutableStateOf(false)
        23 -> 2
        24 -> Unit
        25 -> mutableStateOf(ContentType.LIVE_TV)
        // Each invoke creates a separate CIO-backed HttpClient.
        26 -> HttpClient(CIO, HttpSetupLambda(11) as io.ktor.client.HttpClientConfig<io.ktor.client.engine.cio.CIOEngineConfig>.() -> Unit)
        7 -> ListSerializer(ElementSerializer)
        8 -> DefaultStore()
        9 -> {
            // Registers ScreenViewModel so the built factory can create it.
            val builder = FactoryBuilder(0)
            builder.register(ScreenViewModel::class, ViewModelInitializers(13))
            builder.build()
        }
        10 -> DefaultRegistry()
        // Kinds 4, 13 and 27 run the library's own lambda bodies through the members
        // they call: ktor's loadMimes() (internal, public in bytecode), PlatformVersion of the running Java version,
        // and the DebugRippleTheme object that LocalRippleTheme's default holder gives.
        4 -> loadMimes()
        13 -> PlatformVersion.Companion.invoke(System.getProperty("java.version"))
        27 -> @Suppress("DEPRECATION_ERROR", "DEPRECATION") LocalRippleTheme.defaultValueHolder.readValue(persistentCompositionLocalHashMapOf())
        else -> null
    }
}
