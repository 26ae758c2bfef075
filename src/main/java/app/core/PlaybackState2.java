/*
 * Mutable holder for one CanvasDrawScope, created in the constructor and never replaced. It also
 * holds a target bitmap and a canvas that start null, plus a packed long and a mode int that start
 * at zero.
 */
package app.core;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class PlaybackState2 {
    public ImageBitmap target;
    public Canvas surface;
    public long packedValue;
    public int mode;
    public final CanvasDrawScope player;

    public PlaybackState2() {
        LayoutDirection direction = LayoutDirection.Ltr;
        this.packedValue = 0L;
        this.mode = 0;
        this.player = new CanvasDrawScope();
    }
}
