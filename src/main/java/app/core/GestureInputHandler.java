/*
 * Installs one of three pointer-gesture detectors on a Compose pointer-input scope, chosen by
 * kind. The fields take different types per kind: stateHolder is a PlayerUiState for kind 0 and a
 * MutableState for kind 1. For any other kind it is a boolean State, and target is a
 * PlayerController2 instead of a PlayerViewModel. invoke suspends while detection runs and returns
 * Unit once it ends.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final boolean enabled;
    public final Object stateHolder;
    public final Object target;

    /**
     * Fixes kind to 1; the general constructor below lets the caller choose the kind.
     */
    public GestureInputHandler(PlayerViewModel playerViewModel, MutableState mutableState, boolean z) {
        this.kind = 1;
        this.stateHolder = mutableState;
        this.enabled = z;
        this.target = playerViewModel;
    }

    public GestureInputHandler(int i, Object obj, boolean z, Object obj2) {
        this.kind = i;
        this.enabled = z;
        this.stateHolder = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object obj3 = this.target;
        boolean z = this.enabled;
        Object obj4 = this.stateHolder;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 supplies only the last handler, built from the flag, the UI state, the
                // scope and the view model.
                Object e = DefaultState.detectGestures(pointerInputScope, null, null, new SwipeOffsetHandler(z, (PlayerUiState) obj4, pointerInputScope, (PlayerViewModel) obj3), continuation, 7);
                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other result becomes Unit.
                if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return e;
                }
                return unit;
            case 1:
                // Kind 1 places two StateUpdater callbacks on the same MutableState around the
                // SwipeDragHandler, so all three handlers share that state.
                Object e2 = DefaultState.detectGestures(pointerInputScope, new StateUpdater((MutableState) obj4, 28), new SwipeDragHandler((PlayerViewModel) obj3, (MutableState) obj4, z), new StateUpdater((MutableState) obj4, 7), continuation, 4);
                if (e2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return e2;
                }
                return unit;
            default:
                // Other kinds install detection only when the state holds false and the flag is
                // false; otherwise the call ends at once with Unit.
                if (!((Boolean) ((State) obj4).getValue()).booleanValue() && !z) {
                    BinaryLambda onDrag = new BinaryLambda((PlayerController2) obj3, 12);
                    float threshold = DefaultState.dragThreshold;
                    SelectorFunction selector = new SelectorFunction(11);
                    DefaultValueHolder2 first = new DefaultValueHolder2(20);
                    DefaultValueHolder2 second = new DefaultValueHolder2(20);
                    // The drag handler combines the selector, the callback bound to the controller
                    // and two holders built the same way.
                    Object m = BorderUtil.handleGestures(pointerInputScope, new DragGestureHandler(selector, onDrag, first, second, null), continuation);
                    if (m != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        m = unit;
                    }
                    if (m == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return m;
                    }
                }
                return unit;
        }
    }
}
