/*
 * Defers one SimpleBasePlayer state computation until get() is called: kind picks which static
 * SimpleBasePlayer helper runs, state is passed to it, and arg is cast to the single value type
 * that helper takes.
 */
package app.core;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

import app.core.kh1;

public final class PlayerStateSupplier implements kh1 {
    /**
     * Kinds 0 to 6 each pick a helper; any other value falls to the TrackSelectionParameters case,
     * and arg must be of the type its kind casts to or get() throws ClassCastException.
     */
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object arg;

    public PlayerStateSupplier(SimpleBasePlayer.State state, Object arg, int kind) {
        this.kind = kind;
        this.state = state;
        this.arg = arg;
    }

    /**
     * Fixes kind 5, whose helper takes the player itself first and the state second, the reverse
     * of the other kinds.
     */
    public PlayerStateSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.arg = player;
        this.state = state;
    }

    @Override // a.kh1
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.i0(this.state, (Size) this.arg);
            case 1:
                return SimpleBasePlayer.l(this.state, (MediaMetadata) this.arg);
            case 2:
                return SimpleBasePlayer.Z(this.state, (SurfaceHolder) this.arg);
            case 3:
                return SimpleBasePlayer.Y(this.state, (SurfaceView) this.arg);
            case 4:
                return SimpleBasePlayer.z(this.state, (AudioAttributes) this.arg);
            case 5:
                SimpleBasePlayer simpleBasePlayer = (SimpleBasePlayer) this.arg;
                return SimpleBasePlayer.Q(simpleBasePlayer, this.state);
            case 6:
                return SimpleBasePlayer.t(this.state, (PlaybackParameters) this.arg);
            default:
                return SimpleBasePlayer.K(this.state, (TrackSelectionParameters) this.arg);
        }
    }
}
