package app.core

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The one shared HttpClient on the CIO engine. Its configuration is HttpSetupLambda kind 11's (with
 * kinds 12 to 17); HttpSetupLambda itself can't compile, as its other kinds call members private
 * to ktor and kotlinx-serialization. newClient builds a separate client on that configuration.
 */
object HttpClientHolder {
    @JvmField
    val client: HttpClient = newClient()

    fun newClient(): HttpClient = HttpClient(CIO) {
        install(Logging) {
            logger = KtorLogger()
            level = LogLevel.HEADERS
        }
        install(ContentNegotiation) {
            val json = Json {
                prettyPrint = true
                isLenient = true
                ignoreUnknownKeys = true
                coerceInputValues = true
            }
            json(json)
            register(ContentType.Text.Html, KotlinxSerializationConverter(json))
        }
        defaultRequest { }
        install(HttpTimeout) {
            requestTimeoutMillis = 300000L
            connectTimeoutMillis = 30000L
            socketTimeoutMillis = 300000L
        }
        followRedirects = true
        engine { }
    }
}
