package app.core;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The video surface's AndroidView callbacks (VideoPlayerBox): kind 0 makes the media3 PlayerView without its own
// controls, kind 1 gives it the player and the resize mode the state holds (fit, fill, zoom).
public final class PlayerSurfaceCallback implements Function1 {
    public final ExoPlayer player;
    public final State resizeMode;
    public final int kind;

    public PlayerSurfaceCallback(ExoPlayer player, State resizeMode, int kind) {
        this.player = player;
        this.resizeMode = resizeMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            PlayerView view = new PlayerView((Context) arg);
            view.setUseController(false);
            return view;
        }
        PlayerView view = (PlayerView) arg;
        view.setPlayer(this.player);
        view.setResizeMode(((Number) this.resizeMode.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
