package app.core;

import app.core.L1;
import kotlin.jvm.internal.Lambda;
import app.core.eb0;
import app.core.uK0;
import app.core.vK0;
import app.core.vt1;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback that places the captured item at origin plus delta.
 */
public final class ScrollDeltaLambda extends Lambda implements Function1 {
    public final vK0 scrollState;
    public final long origin;
    public final long delta;
    public final L1 spec;

    public ScrollDeltaLambda(vK0 placeable, long j, long j2, L1 spec) {
        super(1);
        this.scrollState = placeable;
        this.origin = j;
        this.delta = j2;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        uK0 placementScope = (uK0) obj;
        // Example: origin (10, 20) plus delta (5, -3) gives (15, 17). The low half is masked so a
        // negative y cannot spill into x.
        long j = this.origin;
        long j2 = this.delta;
        L1 spec = this.spec;
        vK0 placeable = this.scrollState;
        uK0.b(placementScope, placeable);
        // Component-wise sum of the two packed (x, y) int offsets
        placeable.e0(eb0.c((((long) (((int) (j >> 32)) + ((int) (j2 >> 32)))) << 32) | ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L), placeable.e), 0.0f, spec);
        return vt1.a;
    }
}
