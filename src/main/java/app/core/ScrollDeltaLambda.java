package app.core;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;
import app.core.vt1;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback that places the captured item at origin plus delta.
 */
public final class ScrollDeltaLambda extends Lambda implements Function1 {
    public final Placeable scrollState;
    public final long origin;
    public final long delta;
    public final GraphicsLayer spec;

    public ScrollDeltaLambda(Placeable placeable, long j, long j2, GraphicsLayer spec) {
        super(1);
        this.scrollState = placeable;
        this.origin = j;
        this.delta = j2;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Example: origin (10, 20) plus delta (5, -3) gives (15, 17). The low half is masked so a
        // negative y cannot spill into x.
        long j = this.origin;
        long j2 = this.delta;
        GraphicsLayer spec = this.spec;
        Placeable placeable = this.scrollState;
        // Component-wise sum of the two packed (x, y) int offsets, placed in the layer (PlacementScope.placeWithLayer:
        // the placeable's frame of reference and its apparent-to-real offset are applied there)
        ScrollDeltaLambdaPartsKt.placeWithLayer(placementScope, placeable, (((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L), spec, 0.0f);
        return vt1.a;
    }
}
