/*
 * Sets the parental PIN through the setParentalPin cloud function, then passes the success flag
 * and a message to the callback.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class SetParentalPinJob(
    val service: AuthViewModel,
    val pin: String,
    val callback: (Boolean, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resultTask = service.functions.getHttpsCallable("setParentalPin").call(mapOf(
                Pair("pin", pin)
            ))
            val functionResult = resultTask.await()
            // A result that is not a map gives success false and the message "Unknown error"; each
            // field that is missing takes its own default.
            val mapData = functionResult.data as? Map<*, *>
            val success = mapData?.get("success") as? Boolean ?: false
            val message = mapData?.get("message") as? String ?: "Unknown error"
            callback(success, message)
        } catch (e: Exception) {
            // Any exception, including a failed call, reports false with the exception's message
            // or a fixed fallback text.
            callback(false, e.message ?: "Failed to set PIN.")
        }
    }
}
