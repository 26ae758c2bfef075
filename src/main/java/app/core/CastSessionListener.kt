/*
 * Keeps the model's castSession and _castConnected flag in step with the Cast framework's session
 * events, which the framework delivers in order: starting or resuming, then started, resumed or a
 * failure. Only the final events change state, and the in-progress ones are ignored.
 */
package app.core

import androidx.media3.common.Player
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * The cast session listener of VideoPlayerViewModel: the role ProxyHolder plays with type 0, kept
 * apart while ProxyHolder's other roles do not compile. Session changes update the model's session
 * and connected flag and attach or drop the remote callbacks.
 */
class CastSessionListener(private val controller: VideoPlayerViewModel) : SessionManagerListener<CastSession> {

    override fun onSessionEnded(session: CastSession, error: Int) {
        // Only the session the model holds is cleared, so an end event for an older session cannot
        // wipe out a newer one.
        if (controller.castSession == session) {
            controller.castSession = null
            controller._castConnected.value = false
        }
    }

    /**
     * Callbacks are dropped here, ahead of onSessionEnded, which then clears the stored session.
     */
    override fun onSessionEnding(session: CastSession) {
        controller.unregisterCastCallbacks()
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        controller.castSession = session
        controller._castConnected.value = true
        controller.attachCastCallbacks()
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        controller.castSession = null
        controller._castConnected.value = false
        controller.unregisterCastCallbacks()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {}

    override fun onSessionStarting(session: CastSession) {}

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        controller.castSession = session
        controller._castConnected.value = true
        controller.attachCastCallbacks()
        // Local playback pauses once the remote session is attached, so the stream does not play
        // on both the device and the receiver.
        val exo: Player? = controller.player.value
        if (exo != null && exo.isPlaying) {
            exo.pause()
        }
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        controller.castSession = null
        controller._castConnected.value = false
        controller.unregisterCastCallbacks()
    }

    /**
     * Suspension keeps castSession, so a later onSessionResumed reattaches callbacks to the same
     * session.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
        controller._castConnected.value = false
        controller.unregisterCastCallbacks()
    }
}
