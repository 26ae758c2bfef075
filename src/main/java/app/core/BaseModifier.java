package app.core;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the callers use. */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;

    private BaseModifier() {
    }
}
