/*
 * Keeps colorPickerDialog's arguments so Compose can rerun just the dialog, with the same inputs,
 * when its restart scope is invalidated.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes colorPickerDialog with its arguments when its scope is invalidated. */
public final class PickerDialogRestart implements Function2 {
    public final String label;
    public final long color;
    public final Function1 onColorChange;
    public final Function0 onDismiss;
    /**
     * These are the change flags the dialog was first composed with, reused on every rerun.
     */
    public final int changed;

    public PickerDialogRestart(String label, long color, Function1 onColorChange, Function0 onDismiss, int changed) {
        this.label = label;
        this.color = color;
        this.onColorChange = onColorChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 marks the call as forced, so it runs rather than skips; updateChangedFlags
        // prepares the stored flags for a restarted call. The second argument is not read.
        CustomThemeBuilderScreenKt.colorPickerDialog(this.label, this.color, this.onColorChange, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
