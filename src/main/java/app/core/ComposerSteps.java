package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composer steps the Kotlin screens written against an explicit composer call: remember-group hand-overs and the runtime calls they cannot name. */
public final class ComposerSteps {
    private ComposerSteps() {
    }

    /** Closes the current replace group, opens the next under key and reads its remembered value. */
    public static Object nextRemembered(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Closes the current replace group, opens the next under key and reads the state. */
    public static Object nextStateValue(Composer composer, int key, MutableState state) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return state.getValue();
    }

    /** Closes the current replace group after the key handler, applies it, and opens the next under key. */
    public static Modifier keyHandlerModifier(int key, Function1 handler, Modifier modifier, Composer composer) {
        composer.endReplaceGroup();
        Modifier result = androidx.compose.ui.input.key.a_2.a(modifier, handler);
        composer.startReplaceGroup(key);
        return result;
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }
}
