package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box scope under the short name the callers use: a(modifier, alignment) is align, b() matchParentSize. */
public final class b {
    public static final b a_3 = new b();

    public final Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** matchParentSize(). */
    public final Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
