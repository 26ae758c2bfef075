/*
 * Asks the verifyParentalPin callable to check the pin and reports through onResult: true only
 * when the response data is a map whose success entry is true, while any other data or any
 * exception reports false.
 */
package app.core

import kotlinx.coroutines.tasks.await

internal class VerifyPinCoroutine(
    val stateHolder: AuthViewModel,
    val pin: String,
    val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        try {
            val task = stateHolder.functions.getHttpsCallable("verifyParentalPin")
                .call(mapOf("pin" to pin))
            val result = task.await()
            val data = (result.data as? Map<*, *>)?.get("success") as? Boolean ?: false
            onResult(data)
        } catch (e: Exception) {
            onResult(false)
        }
    }
}
