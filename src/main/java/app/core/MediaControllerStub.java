/*
 * Media controller callback shared by two dialog kinds, selected by type. Type 0 updates the owner
 * cast in the first branch, and any other type updates a DynamicControllerDialog. Metadata changes
 * store the description and refresh the owner. Playback state is forwarded only for type 0.
 * disconnect unregisters the owner's controller callback and drops its controller. Events such as
 * binder death are posted through an optional MessageHandler installed by setHandler; until one is
 * set, posted messages are dropped.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaControllerStub implements IBinder.DeathRecipient {

    /**
     * Stays null until setHandler receives a non-null Handler; postMessage checks it before
     * sending.
     */
    public MessageHandler handler;

    public CallbackBinder callback;

    public final int type;

    /**
     * Cast to a different dialog class depending on type, so type and owner must match.
     */
    public final BaseDialog owner;

    public final CallbackStub stub;

    public MediaControllerStub(BaseDialog owner, int type) {
        this.type = type;
        this.owner = owner;
        this.stub = new CallbackStub(this);
    }

    public final void updateMetadata(MediaMetadataCompat metadata) {
        MediaDescriptionCompat description;
        switch (this.type) {
            case 0:
                // Null metadata clears the stored description rather than leaving the previous
                // one.
                if (metadata == null) {
                    description = null;
                } else {
                    description = metadata.a();
                }
                androidx.mediarouter.app.e controllerImpl = (androidx.mediarouter.app.e) this.owner;
                controllerImpl.g0 = description;
                controllerImpl.p();
                controllerImpl.o(false);
                return;
            default:
                if (metadata == null) {
                    description = null;
                } else {
                    description = metadata.a();
                }
                // The description is stored before the change hook and the view refresh, so both
                // see the new value.
                DynamicControllerDialog mediaController = (DynamicControllerDialog) this.owner;
                mediaController.description = description;
                mediaController.onDescriptionChanged();
                mediaController.refreshViews();
                return;
        }
    }

    public void updatePlaybackState(PlaybackStateCompat state) {
        // Only type 0 records playback state; other types ignore it.
        switch (this.type) {
            case 0:
                androidx.mediarouter.app.e controllerImpl = (androidx.mediarouter.app.e) this.owner;
                controllerImpl.f0 = state;
                controllerImpl.o(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void binderDied() {
        // Posts message code 8 with no payload; it is dropped if no handler is set.
        postMessage(8, null, null);
    }

    public final void onPlaybackState(PlaybackStateCompat state) {
    }

    public final void disconnect() {
        switch (this.type) {
            case 0:
                androidx.mediarouter.app.e controllerImpl = (androidx.mediarouter.app.e) this.owner;
                MediaSessionController w = controllerImpl.d0;
                // The null check makes disconnect repeatable: after the first call the controller
                // is null and later calls do nothing.
                if (w != null) {
                    w.unregisterCallback(controllerImpl.e0);
                    controllerImpl.d0 = null;
                    return;
                }
                return;
            default:
                DynamicControllerDialog mediaController = (DynamicControllerDialog) this.owner;
                MediaSessionController w2 = mediaController.mediaController;
                if (w2 != null) {
                    w2.unregisterCallback(mediaController.controllerCallback);
                    mediaController.mediaController = null;
                    return;
                }
                return;
        }
    }

    public final void postMessage(int what, Object obj, Bundle data) {
        Handler messageHandler = this.handler;
        if (messageHandler != null) {
            Message msg = messageHandler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    public final void setHandler(Handler handler) {
        // A null handler deactivates the current one, removes its queued messages and callbacks,
        // and forgets it; with no current handler, this is a no-op.
        if (handler == null) {
            MessageHandler messageHandler = this.handler;
            if (messageHandler != null) {
                messageHandler.active = false;
                messageHandler.removeCallbacksAndMessages(null);
                this.handler = null;
                return;
            }
            return;
        }
        MediaControllerStub controllerCallback = this;
        // The new MessageHandler runs on the given handler's looper; the passed Handler itself is
        // not kept.
        Looper looper = handler.getLooper();
        this.handler = new MessageHandler(controllerCallback, looper);
        this.handler.active = true;
    }
}
