/*
 * Starts loadAd on the held permissions object, passing the context as an Activity.
 */
package app.core

import android.app.Activity
import android.content.Context

class ActivityPermissionRequest(
    private val context: Context,
    private val permissions: ObjectHolder,
    private val callback: AuthUiState,
) {

    suspend fun run() {

        // A context that is not an Activity ends run without loading.
        val activity = context as? Activity ?: return

        permissions.loadAd(
            activity,
            true,
            AdResultListener(1)
        )
    }
}
