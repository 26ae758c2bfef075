package app.core;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Places two child lists during a placement pass. Kind 0 treats the items as WatchEntry, and any
 * other kind treats them as LayoutItem.
 */
public final class ListenerDispatcher implements Function1 {
    public final int kind$;
    public final MutableState stateHolder;
    public final ArrayList primaryListeners;
    public final Object secondaryListeners;

    public ListenerDispatcher(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.kind$ = i;
        this.stateHolder = mutableState;
        this.primaryListeners = arrayList;
        this.secondaryListeners = list;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        // In both branches the primary list is placed before the secondary one. Sizes are read
        // once, before each loop.
        switch (kind$) {
            case 0:
                scope.isApplying = true;
                int size = this.primaryListeners.size();
                for (int i = 0; i < size; i++) {
                    ((WatchEntry) this.primaryListeners.get(i)).place(scope);
                }
                int size2 = ((Collection) this.secondaryListeners).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((WatchEntry) ((List) this.secondaryListeners).get(i2)).place(scope);
                }
                scope.isApplying = false;
                // This read is kept for its effect. In a Compose snapshot-observed scope, reading
                // the state makes later changes to it re-run this block.
                this.stateHolder.getValue();
                return UnitValue.INSTANCE;
            default:
                scope.isApplying = true;
                int size3 = this.primaryListeners.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LayoutItem) this.primaryListeners.get(i3)).place(scope);
                }
                int size4 = ((Collection) this.secondaryListeners).size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LayoutItem) ((List) this.secondaryListeners).get(i4)).place(scope);
                }
                scope.isApplying = false;
                this.stateHolder.getValue();
                return UnitValue.INSTANCE;
        }
    }
}
