/*
 * Acts as a placement block. invoke receives the PlacementScope and places every item of both
 * lists inside withMotionFrameOfReferencePlacement, passing the same isLookingAhead flag to each
 * place call. After placement it reads stateHolder's value and discards it. kind$ only picks which
 * measured-item type the elements are cast to.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Places two child lists during a placement pass. Kind 0 treats the items as a lazy grid's measured
 * items, and any other kind as a lazy list's.
 */
public final class ListenerDispatcher implements Function1 {
    public final int kind$;
    /**
     * Read only for its effect: a state read during placement is recorded by Compose's snapshot
     * system, so a later change to it can cause placement to run again.
     */
    public final MutableState stateHolder;
    public final ArrayList primaryListeners;
    /**
     * Declared as Object but cast to Collection and List, so it must hold a List; each element
     * must match the item type chosen by kind$.
     */
    public final Object secondaryListeners;

    /**
     * Passed unchanged to every place call in both lists.
     */
    public final boolean isLookingAhead;

    public ListenerDispatcher(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.isLookingAhead = z;
        this.kind$ = i;
        this.stateHolder = mutableState;
        this.primaryListeners = arrayList;
        this.secondaryListeners = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // In both branches the primary list is placed before the secondary one, in the motion frame
        // of reference. Sizes are read once, before each loop.
        switch (kind$) {
            // An element that is not a LazyGridMeasuredItem makes the cast fail with a
            // ClassCastException partway through placement.
            case 0:
                scope.withMotionFrameOfReferencePlacement(placementScope -> {
                int size = this.primaryListeners.size();
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) this.primaryListeners.get(i)).place(scope, this.isLookingAhead);
                }
                int size2 = ((Collection) this.secondaryListeners).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyGridMeasuredItem) ((List) this.secondaryListeners).get(i2)).place(scope, this.isLookingAhead);
                }
                return UnitValue.INSTANCE;
                });
                // Runs after all items have been placed, outside the motion-frame block.
                this.stateHolder.getValue();
                return UnitValue.INSTANCE;
            default:
                scope.withMotionFrameOfReferencePlacement(placementScope -> {
                int size3 = this.primaryListeners.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LazyListMeasuredItem) this.primaryListeners.get(i3)).place(scope, this.isLookingAhead);
                }
                int size4 = ((Collection) this.secondaryListeners).size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LazyListMeasuredItem) ((List) this.secondaryListeners).get(i4)).place(scope, this.isLookingAhead);
                }
                return UnitValue.INSTANCE;
                });
                this.stateHolder.getValue();
                return UnitValue.INSTANCE;
        }
    }
}
