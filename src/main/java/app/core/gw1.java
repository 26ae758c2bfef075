package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/* Summary: Static helpers merged under one short name: kotlinx.coroutines coroutineScope, and the
 * brightness icon built on first use. */
public final class gw1 {
    public static ImageVector k;

    private gw1() {
    }

    /** kotlinx.coroutines CoroutineScope(context): the context with a Job added where it has none. */
    public static EffectScope a(CoroutineContext context) {
        final CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }

    public static Object m(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
