package app.core

import android.content.Context
import android.widget.Toast
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope

// PlaylistSaver's success, on the main thread: the playlist file is saved on this device.
class ClearPendingLambda(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, R.string.login_saved_locally, Toast.LENGTH_SHORT).show()
    }
}
