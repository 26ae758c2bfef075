/*
 * Wraps the payload in SuspendCallJob2 and returns whatever runAction gives back.
 */
package app.core

internal class RefreshCoroutine(private val viewModel: PlayerViewModel, private val payload: Any?) {
    suspend operator fun invoke(): Any? {
        val action = SuspendCallJob2(null, payload)

        return viewModel.runAction(null, action)
    }
}
