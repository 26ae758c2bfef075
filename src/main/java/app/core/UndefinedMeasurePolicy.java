/*
 * Measure policy that, for type 0, measures every child with the incoming constraints j and sizes
 * the layout to the largest child after constraining. Any other type throws when measured.
 * INSTANCE uses type 0 and passes its message to IntrinsicsErrorPolicy.
 */
package app.core;

import app.core.Et0;
import app.core.Kt0;
import app.core.Lt0;
import app.core.MB;
import app.core.YR;
import app.core.vK0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UndefinedMeasurePolicy extends IntrinsicsErrorPolicy {
    public static final UndefinedMeasurePolicy INSTANCE = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int type;

    public UndefinedMeasurePolicy(String str, int i) {
        super(str);
        this.type = i;
    }

    @Override
    public final Kt0 d(Lt0 measureScope, List list, long j) {
        int i = this.type;
        int i2 = 0;
        // The type check comes first, so a nonzero type throws even when there are no children.
        if (i != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        int size = list.size();
        Map emptyMap = YR.a_3;
        // With no children, the size comes from MB.j(j) and MB.i(j), and PlacementBlocks.EMPTY
        // places nothing.
        if (size == 0) {
            return measureScope.t0(MB.j(j), MB.i(j), emptyMap, PlacementBlocks.EMPTY);
        }
        if (size != 1) {
            ArrayList arrayList = new ArrayList<>(list.size());
            int size2 = list.size();
            int i3 = 0;
            int i4 = 0;
            // Each child is measured once with j: for a_3 values 40 and 70 and b values 30 and 20,
            // the values 70 and 30 go to constrainWidth and constrainHeight.
            while (i2 < size2) {
                vK0 placeable = ((Et0) list.get(i2)).x(j);
                i3 = Math.max(placeable.a_3, i3);
                i4 = Math.max(placeable.b, i4);
                arrayList.add(placeable);
                i2++;
            }
            return measureScope.t0(OffsetConstraints.constrainWidth(i3, j), OffsetConstraints.constrainHeight(i4, j), emptyMap, new ListPlacement(arrayList, 3));
        }
        // A single child skips the list and is placed through SinglePlacement.
        vK0 placeable2 = ((Et0) list.get(0)).x(j);
        return measureScope.t0(OffsetConstraints.constrainWidth(placeable2.a_3, j), OffsetConstraints.constrainHeight(placeable2.b, j), emptyMap, new SinglePlacement(placeable2, 6));
    }
}
