/*
 * Holds shared composition locals: a static local whose default comes from
 * InitialStateProvider(12), and a LocalDefault instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {

    public static final ProvidableCompositionLocal localHolder = CompositionLocalKt.staticCompositionLocalOf(new InitialStateProvider(12));
    public static final LocalDefault defaultLocal = new LocalDefault();

}
