package app.core;

import app.core.uK0;
import app.core.vK0;
import app.core.vt1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairDrawBlock extends Lambda implements Function1 {
    public final int $startX;
    public final int $startY;
    public final vK0 $start;
    public final int $endX;
    public final int $endY;
    public final vK0 $end;

    public PairDrawBlock(vK0 start, int startX, int startY, vK0 end, int endX, int endY) {
        super(1);
        this.$start = start;
        this.$startX = startX;
        this.$startY = startY;
        this.$end = end;
        this.$endX = endX;
        this.$endY = endY;
    }

    /**
     * Places $start at ($startX, $startY) and then $end at ($endX, $endY), both through the same
     * placement scope.
     */
    @Override // app.core.A20
    public final Object invoke(Object scopeArg) {
        uK0 placementScope = (uK0) scopeArg;
        uK0.k(placementScope, this.$start, this.$startX, this.$startY);
        uK0.k(placementScope, this.$end, this.$endX, this.$endY);
        return vt1.a;
    }
}
