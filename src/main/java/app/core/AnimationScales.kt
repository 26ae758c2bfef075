/*
 * Gives each Context one shared StateFlow of the system animator duration scale, built on first
 * request and stored in a map guarded by a lock on that map. The flow is driven by
 * AnimationScaleUpdates, which gets the content resolver, the setting's URI, an observer posting
 * on the main looper and a conflated channel linking them. Also reads a CompositionContext stored
 * as a view tag.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.R
import androidx.core.os.HandlerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.LinkedHashMap

/** Access to the animator duration scale in Settings. */
object AnimationScales {

    /**
     * Returns a [StateFlow] of the animator duration scale setting, cached per [context].
     */
    fun animatorScaleFlow(context: Context): StateFlow<Float> {
        return synchronized(cache) {
            // The first call for a context builds the flow; later calls with the same context get
            // the same instance.
            cache.getOrPut(context) {
                val contentResolver: ContentResolver = context.contentResolver
                val uriFor: Uri = Settings.Global.getUriFor("animator_duration_scale")
                // Conflated, so a burst of change signals collapses into one pending signal.
                val channel = Channel<Unit>(Channel.CONFLATED)
                val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
                val observer = AnimationScaleObserver(channel, handler)
                val updates: Flow<Float> = flow(
                    AnimationScaleUpdates(contentResolver, uriFor, observer, channel, context)
                )
                // Upstream runs on the main dispatcher only while subscribed; until an update
                // arrives the value is read directly, with 1.0f when the setting is unset.
                updates.stateIn(
                    CoroutineScope(SupervisorJob() + Dispatchers.Main),
                    SharingStarted.WhileSubscribed(),
                    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                )
            }
        }
    }

    fun findCompositionContext(view: View): CompositionContext? {
        return when (val tag = view.getTag(R.id.androidx_compose_ui_view_composition_context)) {
            is CompositionContext -> tag
            else -> null
        }
    }

    /**
     * Keyed by the Context instance; read and written only under synchronized(cache) in
     * animatorScaleFlow.
     */
    val cache = LinkedHashMap<Context, StateFlow<Float>>()
}
