package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Semaphore;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Three-argument callback whose meaning depends on kind; owner is cast to a different type in each
 * branch.
 */
public final class ActionFunction3 implements Function3 {
    public final int kind;
    public final Object owner;

    public ActionFunction3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Forwards only the error to the handler.
                Throwable error = (Throwable) o;
                CoroutineContext context = (CoroutineContext) o2;
                ResultHandler2 handler = (ResultHandler2) owner;
                handler.invoke(error);
                return unit;
            }
            case 3: {
                // A semaphore's release on cancellation (kotlinx.coroutines.sync).
                Throwable error = (Throwable) o;
                Unit result = (Unit) o1;
                CoroutineContext context = (CoroutineContext) o2;
                ((Semaphore) owner).release();
                return unit;
            }
            case 2: {
                // StateSyncJob's onDragStart: detectDragGestures hands it the down and the slop-crossing
                // PointerInputChanges (ScopeRef here) and the over-slop Offset (Duration here).
                PointerInputChange first = (PointerInputChange) o;
                PointerInputChange second = (PointerInputChange) o1;
                Offset duration = (Offset) o2;
                // Only the second scope's position reaches the listener.
                long position = ComposeBridges.position(second);
                ((CallbackAdapter) owner).listener.onOffset(position);
                return unit;
            }
            // Kind 1 and the default wait on library internals (ActionFunction3LibraryKinds); nothing creates them.
            default:
                throw new IllegalArgumentException("ActionFunction3 kind " + kind);
        }
    }
}
