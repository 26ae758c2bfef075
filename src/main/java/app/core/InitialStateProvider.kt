package app.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolderKt
import androidx.compose.runtime.saveable.SaveableStateRegistryKt
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.logging.LoggerJvmKt
import io.ktor.http.MimesKt
import io.ktor.http.content.PartData
import io.ktor.network.tls.platform.PlatformVersionKt
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer

/**
 * One Function0 picks its value by kind; any kind above 28 falls to the last branch.
 */
internal class InitialStateProvider(val kind: Int) : Function0<Any?> {
    /**
     * State holders, stores and clients are built fresh on each invoke, so every call returns a
     * new instance.
     */
    override fun invoke(): Any = when (kind) {
        0 -> LoggerJvmKt.a()
        1 -> Unit
        2 -> mutableStateOf(Screen.HOME)
        3 -> mutableStateOf(false)
        4 -> MimesKt.a()
        5 -> 3
        6 -> Unit
        7 -> ListSerializer(ElementSerializer)
        8 -> DefaultStore()
        9 -> {
            // Registers ScreenViewModel so the built factory can create it.
            val builder = FactoryBuilder(0)
            builder.register(ScreenViewModel::class, ViewModelInitializers(13))
            builder.build()
        }
        10 -> DefaultRegistry()
        11 -> PartData.BinaryChannelItem.c()
        12 -> Dispatchers.IO
        13 -> PlatformVersionKt.a()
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
        27 -> CompositionDefaults.value
        28 -> SaveableStateHolderKt.a()
        else -> SaveableStateRegistryKt.a()
    }
}
