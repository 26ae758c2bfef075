/*
 * Deletes a STALKER portal by id through the auth view model. On success it syncs user data for
 * that portal, then runs the success handler on the main dispatcher. On failure it runs the
 * failure handler on the main dispatcher and passes it the result.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StalkerLoader(
    private val viewModel: AuthViewModel,
    private val portalId: String,
    private val flag: Boolean
) {
    suspend fun invoke() {
        val result = viewModel.deleteUserPortal("STALKER", portalId)
        if (result.isSuccess) {
            val tag = viewModel.TAG
            viewModel.syncUserData(portalId)
            // The sync runs before the switch to Main. Only the success handler receives the flag.
            withContext(
                Dispatchers.Main,
                PortalSuccessHandler(
                    viewModel,
                    null,
                    portalId,
                    flag
                )
            )
        } else {
            val tag = viewModel.TAG
            val error = result.exceptionOrNull()
            error?.message
            withContext(
                Dispatchers.Main,
                PortalFailureHandler(
                    viewModel,
                    result,
                    null
                )
            )
        }
    }
}
