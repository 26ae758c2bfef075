/*
 * Supplies the body content of an alert dialog as a Compose lambda whose behaviour depends on $id.
 * The default kind wraps a kind-0 instance that shares the same title and text in a remembered
 * composable lambda and hands it to DialogBodyLayout.content. Kind 0 then emits the optional title
 * followed by the text. Both kinds skip their work when the composer reports that nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogLambda extends Lambda implements Function2 {
    public final int $id;
    public final ComposableLambda $title;
    public final ComposableLambda $text;

    public AlertDialogLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, int arityOrdinal) {
        super(2);
        // $id selects the branch in invoke: 0 emits the title and text, and any other value builds
        // the layout around a kind-0 instance.
        this.$id = arityOrdinal;
        this.$title = composableLambda;
        this.$text = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2, the parameters are unchanged; if the
                // composer is also skipping, the whole group is skipped rather than emitted again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1887135077, changed, -1, "androidx.compose.material3.AlertDialogImpl.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:258)");
                    }
                    // The replace group keeps the group structure stable whether or not a title
                    // exists, so switching $title between null and non-null does not shift the
                    // slots that follow.
                    composer.startReplaceGroup(1497073862);
                    ComposableLambda composableLambda = this.$title;
                    if (composableLambda != null) {
                        composableLambda.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    // $text has no null check, so it must be non-null.
                    this.$text.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return vt1.a;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1163543932, changed2, -1, "androidx.compose.material3.AlertDialogImpl.<anonymous>.<anonymous> (AlertDialog.kt:254)");
                    }
                    // The key 1887135077 matches the trace key used in kind 0. Because the lambda
                    // is remembered, recomposition reuses it instead of allocating a new one.
                    DialogBodyLayout.content(ComposableLambdaKt.rememberComposableLambda(1887135077, true, new AlertDialogLambda(this.$title, this.$text, 0), composer2, 54), composer2, 438);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return vt1.a;
        }
    }
}
