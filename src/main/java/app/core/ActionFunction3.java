package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Semaphore;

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
            // Kinds 1, 2 and the default wait on library internals (ActionFunction3LibraryKinds). Kind 2 is StateSyncJob's
            // onDragStart, a private function nothing calls; nothing creates the others.
            default:
                throw new IllegalArgumentException("ActionFunction3 kind " + kind);
        }
    }
}
