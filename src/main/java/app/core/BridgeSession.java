/*
 * Connects the platform back-press callback to one BackEventSession per gesture.
 * handleOnBackStarted replaces any session with a predictive one, handleOnBackProgressed forwards
 * each BackEventCompat to it, and handleOnBackPressed or handleOnBackCancelled ends it by closing
 * its sender or cancelling it. The active flag is true from a start until the next press or
 * cancel. The shared factory and handler fields supply every new session.
 */
package app.core;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BridgeSession extends OnBackPressedCallback implements BackCallback {
    /**
     * True between handleOnBackStarted and the next handleOnBackPressed or handleOnBackCancelled.
     */
    public boolean active;

    public Function2 handler;
    public CoroutineScope factory;
    public BackEventSession session;

    @Override
    public final void handleOnBackCancelled() {
        final BackEventSession session = this.session;
        if (session != null) {
            session.cancel();
        }
        final BackEventSession session2 = this.session;
        if (session2 != null) {
            session2.isPredictive = false;
        }
        this.active = false;
    }

    @Override
    public final void handleOnBackPressed() {
        final BackEventSession session = this.session;
        if (session != null) {
            // A leftover non-predictive session is cancelled and dropped so that a fresh one is
            // built below. A predictive session from a started gesture is kept and completed
            // instead.
            if (!session.isPredictive) {
                this.session.cancel();
                this.session = null;
            }
        }
        if (this.session == null) {
            this.session = new BackEventSession(this.factory, false, this.handler, this);
        }
        final BackEventSession session2 = this.session;
        if (session2 != null) {
            // Ends the press by closing the session's sender with a null cause, whereas
            // handleOnBackCancelled calls cancel on the session.
            session2.sender.close(null);
        }
        final BackEventSession session3 = this.session;
        if (session3 != null) {
            session3.isPredictive = false;
        }
        this.active = false;
    }

    @Override
    public final void handleOnBackProgressed(final BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        final BackEventSession session = this.session;
        if (session != null) {
            session.send(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(final BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        final BackEventSession session = this.session;
        // Any earlier session is cancelled first. A new predictive session is made only when the
        // callback is enabled; otherwise the cancelled one stays in place.
        if (session != null) {
            session.cancel();
        }
        if (isEnabled()) {
            this.session = new BackEventSession(this.factory, true, this.handler, this);
        }
        this.active = true;
    }

    public BridgeSession(boolean z) {
        super(z);
    }
}
