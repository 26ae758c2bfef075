/*
 * OwnerScope that stays valid only while the holder's layout coordinates are attached; source is
 * kept as a mutable MeasureResult.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class StatusProbe implements OwnerScope {

    public MeasureResult source;
    public final LookaheadCapablePlaceable holder;

    public StatusProbe(MeasureResult source, LookaheadCapablePlaceable holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return holder.getCoordinates().isAttached();
    }
}
