/*
 * Adapts two player controls to one-argument callbacks on a shared PlayerController2. Kind 0
 * handles a seek to a position, and any other kind sets the playback speed index. Both paths call
 * refreshAutoHide on the owner; the seek path may also call startAutoHide afterwards.
 */
package app.core;

import androidx.media3.common.Player;

import app.core.vt1;
import kotlin.jvm.functions.Function1;

public final class PlayerCallback implements Function1 {

    public final int kind;
    public final PlayerController2 owner;

    public PlayerCallback(PlayerController2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                long position = ((Long) obj).longValue();
                PlayerController2 seekState = this.owner;
                // When locked is true the seek is ignored, but pinned is still cleared and
                // auto-hide may still restart below.
                if (!((Boolean) seekState.locked.getValue()).booleanValue()) {
                    Boolean bool = Boolean.FALSE;
                    seekState.adPlaying.setValue(bool);
                    Player player = seekState.player;
                    // player may be null; the state flags are then updated without a seek.
                    if (player != null) {
                        player.seekTo(position);
                    }
                    seekState.refreshAutoHide();
                }
                seekState.pinned = false;
                // startAutoHide runs only when controlsShown is true and suspended is false.
                if (((Boolean) seekState.controlsShown.getValue()).booleanValue() && !seekState.suspended) {
                    seekState.startAutoHide();
                }
                return vt1.a;
            default:
                // Every kind other than 0 reaches this branch, so a new kind value would be
                // handled as a speed change.
                Integer speedIndex = (Integer) obj;
                PlayerController2 speedState = this.owner;
                speedState.speedIndex.setValue(speedIndex);
                speedState.refreshAutoHide();
                return vt1.a;
        }
    }
}
