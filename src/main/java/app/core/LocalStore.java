/*
 * Holds one static composition local whose default comes from a LocalDefaults instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalStore {
    public static final ProvidableCompositionLocal LocalValue;

    static {
        LocalValue = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaults(16));
    }
}
