/*
 * Restart lambda for two composables, chosen by kind: kind 0 calls the platform Dialog with a
 * dismiss function, dialog properties and a composable body, and any other kind calls AndroidView
 * with a factory, a modifier and an update function. The three stored objects are cast differently
 * per kind, so the caller must pass the types that kind expects, or invoke throws
 * ClassCastException. Each call re-enters the composable with the stored flags and returns Unit.
 */
package app.core;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ComposeLambda22 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for Dialog, any other value for AndroidView.
     */
    public final int kind;
    public final kotlin.Function content;
    public final Object state;
    public final kotlin.Function footer;
    public final int changed;
    public final int flags;

    public ComposeLambda22(kotlin.Function content, Object state, kotlin.Function footer,
                    int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.footer = footer;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        switch (kind) {
            case 0: {
                // The stored changed flags get bit 0 set and pass through updateChangedFlags
                // before reaching Dialog; flags is handed on unchanged.
                int $composer = RecomposeScopeImplKt.updateChangedFlags((changed) | 1);
                NoArgFunction content = (NoArgFunction) this.content;
                DialogProperties modifier = (DialogProperties) state;
                ComposableLambda factory = (ComposableLambda) footer;
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(content, modifier, (Function2) factory, composer, $composer, flags);

                return UnitValue.INSTANCE;
            }

            default: {
                // Same flag handling as the Dialog branch, so both composables receive their flags
                // the same way.
                int $composer = RecomposeScopeImplKt.updateChangedFlags((changed) | 1);
                Function1 factory = (Function1) this.content;
                Modifier modifier = (Modifier) state;
                Function1 descriptor = (Function1) footer;
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, descriptor, composer, $composer, flags);

                return UnitValue.INSTANCE;
            }
        }
    }
}
