/*
 * Singleton function object whose every call returns a new LoggingConfig with default settings.
 */
package io.ktor.client.plugins.logging

internal object `LoggingKt$Logging$1` : () -> LoggingConfig {
    override fun invoke(): LoggingConfig = LoggingConfig()
}
