package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public final class PlaybackState2 {
    public RenderTarget target;
    public DrawSurface surface;
    public long packedValue;
    public int mode;
    public final PaintDrawScope player;

    /**
     * packedValue and mode start at 0; target and surface stay null until assigned.
     */
    public PlaybackState2() {
        LayoutDirection direction = LayoutDirection.Ltr;
        this.packedValue = 0L;
        this.mode = 0;
        this.player = new PaintDrawScope();
    }
}
