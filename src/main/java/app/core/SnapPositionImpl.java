package app.core;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

/** Where a snapped item rests in the layout; kind 0 is the start, after the leading content padding. */
public final class SnapPositionImpl implements SnapPosition {
    public final int kind;

    public SnapPositionImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount) {
        return 0;
    }
}
