/*
 * Picks the MeasurePolicy a column layout measures with, during composition. The top-and-start
 * pair reuses the single shared defaultPolicy. Any other pair gets a ColumnMeasurePolicy kept in
 * the composer's remembered slot, rebuilt only when an argument changes or nothing is stored yet.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColumnKt {
    public static final MeasurePolicy defaultPolicy = new ColumnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart());

    public static final MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int i) {
        MeasurePolicy policy;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1089876336, i, -1, "androidx.compose.foundation.layout.columnMeasurePolicy (Column.kt:108)");
        }
        if (Intrinsics.areEqual(verticalArrangement, Arrangement.INSTANCE.getTop()) && horizontalAlignment.equals(Alignment.Companion.getStart())) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // the default and custom paths replaces the group rather than reading the other path's
            // slots.
            composer.startReplaceGroup(-1446569784);
            composer.endReplaceGroup();
            policy = defaultPolicy;
        } else {
            composer.startReplaceGroup(-1446515937);
            // i carries per-argument change bits, and composer.changed is asked only when those
            // bits leave the state unknown. Example: i = 0 asks the composer about both arguments,
            // while (i & 6) == 4 counts the arrangement as changed without asking. The single |
            // makes both checks run.
            boolean changed = ((((i & 14) ^ 6) > 4 && composer.changed(verticalArrangement)) || (i & 6) == 4)
                    | ((((i & 112) ^ 48) > 32 && composer.changed(horizontalAlignment)) || (i & 48) == 32);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot never written, so the first composition always builds a policy.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
                composer.updateRememberedValue(rememberedValue);
            }
            policy = (MeasurePolicy) rememberedValue;
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return policy;
    }
}
