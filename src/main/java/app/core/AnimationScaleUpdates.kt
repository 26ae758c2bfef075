package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of AnimationScales' flow: while collected, it observes [uri] and emits the animator
 * duration scale after each change signal; the observer is unregistered when collection ends.
 */
class AnimationScaleUpdates(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val observer: AnimationScaleObserver,
    private val channel: Channel<Unit>,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        contentResolver.registerContentObserver(uri, false, observer)
        try {
            for (signal in channel) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            contentResolver.unregisterContentObserver(observer)
        }
    }
}
