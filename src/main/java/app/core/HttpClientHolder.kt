package app.core

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig

/**
 * The one shared HttpClient on the CIO engine, configured by HttpSetupLambda kind 11 (with kinds
 * 12 to 17). newClient builds a separate client on that configuration.
 */
object HttpClientHolder {
    @JvmField
    val client: HttpClient = newClient()

    @Suppress("UNCHECKED_CAST")
    fun newClient(): HttpClient = HttpClient(CIO, HttpSetupLambda(11) as HttpClientConfig<CIOEngineConfig>.() -> Unit)
}
