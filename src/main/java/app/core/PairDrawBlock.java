/*
 * Places two measured children in one placement pass: it keeps each Placeable with its x and y
 * offsets and, when invoked with a PlacementScope, places the start child and then the end child.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import app.core.vt1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairDrawBlock extends Lambda implements Function1 {
    public final int $startX;
    public final int $startY;
    public final Placeable $start;
    public final int $endX;
    public final int $endY;
    public final Placeable $end;

    public PairDrawBlock(Placeable start, int startX, int startY, Placeable end, int endX, int endY) {
        super(1);
        this.$start = start;
        this.$startX = startX;
        this.$startY = startY;
        this.$end = end;
        this.$endX = endX;
        this.$endY = endY;
    }

    /** The same block over two of the app's measured children. */
    public PairDrawBlock(app.core.Placeable start, int startX, int startY, app.core.Placeable end, int endX, int endY) {
        this(start.placeable, startX, startY, end.placeable, endX, endY);
    }

    @Override // app.core.A20
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        // Both go at z-index 0, so the end child, placed second, draws over the start where they
        // overlap; placeRelative mirrors x in right-to-left layouts.
        placementScope.placeRelative(this.$start, this.$startX, this.$startY, 0.0F);
        placementScope.placeRelative(this.$end, this.$endX, this.$endY, 0.0F);
        return vt1.a;
    }
}
