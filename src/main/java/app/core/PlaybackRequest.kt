package app.core

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// A CENTER/ENTER press held in the guide grid (KeyNavigationHandler): once it lasts a long press, the key-up no longer
// opens the selection (the opening flag is set) and the held programme is acted on as INFO acts on it: an upcoming
// programme goes to the programme handler when signed in, else the sign-in prompt is dismissed. Key-up before then
// cancels it.
class PlaybackRequest(
    private val message: EpgEntry?,
    private val channel: ChannelInfo?,
    private val now: Long,
    private val setOpening: Function1<Any?, Any?>,
    private val settings: AuthUiState,
    private val handler: ProgrammeHandler,
    private val onDismiss: Function0<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        setOpening(true)
        if (channel == null || message == null || message.startTime <= now) return
        if (settings.isGoogleAuthenticated) handler.handle(channel, message) else onDismiss()
    }
}
