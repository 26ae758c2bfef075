package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * One queued bring-into-view request: a_3 gives the child's current bounds (a DX0, or null once it is gone),
 * b is resumed when the child is in view.
 */
public final class jC {
    public final Function0 a_3;
    public final Continuation b;

    public jC(Function0 currentBounds, Continuation continuation) {
        this.a_3 = currentBounds;
        this.b = continuation;
    }
}
