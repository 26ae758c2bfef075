package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Writes a node's composite key hash (ListItemLambda's name for ComposeHelpers.applyCompositeKeyHash). */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void update(int hash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
