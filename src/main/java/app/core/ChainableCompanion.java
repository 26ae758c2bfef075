package app.core;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the name the callers use. */
public final class ChainableCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ChainableCompanion() {
    }
}
