package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** AnimatedVisibility under the short name the callers use; changed and default masks are handed on. */
public final class b {
    private b() {
    }

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /* ColumnScope.AnimatedVisibility: the callers' changed flags count the scope as the first argument, so they are
       handed on shifted past it (else visible would be taken as static and never shown). */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                (changed & 1) | ((changed >> 3) & ~1), defaults);
    }
}
