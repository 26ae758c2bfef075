package app.core

import android.app.Activity
import android.content.Context

// The M3U form's Download button (24): the playlist of the form is downloaded and imported on this device.
class ContextCallback(private val kind: Int, private val viewModel: AuthViewModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        viewModel.importM3uUrl(context as Activity)
    }
}
