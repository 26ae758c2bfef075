package app.core;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the callers use. */
public final class Hy0 {
    public static final Modifier a = Modifier.Companion;

    private Hy0() {
    }
}
