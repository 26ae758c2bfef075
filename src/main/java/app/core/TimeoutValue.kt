/*
 * Picks its behavior by kind: 0 and 1 return null, 2 turns an Int into a Color, and any other kind
 * sets a Ktor request timeout.
 */
package app.core

import androidx.compose.ui.graphics.Color
import io.ktor.client.plugins.HttpTimeoutConfig

class TimeoutValue(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> null
            1 -> null
            // A false value gives Color.Unspecified; any other value must be an Int, or the cast
            // throws.
            2 -> if (value != false) Color(value as Int) else Color.Unspecified
            3 -> (value as HttpTimeoutConfig).run { requestTimeoutMillis = 20000L }
            4 -> (value as HttpTimeoutConfig).run { requestTimeoutMillis = 20000L }
            else -> (value as HttpTimeoutConfig).run { requestTimeoutMillis = 60000L }
        }

    companion object {
        val nullIntConsumer = TimeoutValue(0)
        val nullIntConsumerAlt = TimeoutValue(1)
        val longConverter = TimeoutValue(2)
    }
}
