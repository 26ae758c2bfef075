/*
 * A one-argument callback whose behaviour is chosen by kind: kind 0 handles a completion cause for
 * a PendingJobHolder, and every other kind throws.
 */
package app.core;

import app.core.PendingJobHolder;
import kotlin.jvm.internal.Lambda;
import app.core.tr;
import app.core.vt1;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerUpdate extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public GraphicsLayerUpdate(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cancels the pending job, if any, and clears it.
                Throwable cause = (Throwable) obj;
                PendingJobHolder owner = (PendingJobHolder) this.target;
                tr job = owner.c;
                // The holder's field is cleared after cancelling, so a second call finds null and
                // does nothing; a null cause is passed through unchanged.
                if (job != null) {
                    job.cancel(cause);
                }
                owner.c = null;
                break;
            // For example, kind 1 fails with the message GraphicsLayerUpdate kind 1.
            default:
                // The default kind (a layer block over ReusableGraphicsLayerScope's private fields) waits in
                // GraphicsLayerUpdateLibraryKinds.
                throw new IllegalArgumentException("GraphicsLayerUpdate kind " + this.kind);
        }
        return vt1.a;
    }
}
