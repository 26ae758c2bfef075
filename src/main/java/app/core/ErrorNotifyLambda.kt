package app.core

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

// PlaylistSaver's failure, on the main thread: the error's message.
class ErrorNotifyLambda(private val context: Context, private val error: Exception) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
    }
}
