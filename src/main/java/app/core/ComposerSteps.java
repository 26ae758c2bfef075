package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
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

    /** material3's TopAppBar (kb.c) on the composer handed in (ComposeLambda4 kind 1, CategoryDetailScreen's top bar). */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        kb.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }

    /** material3's text Tab (ComposeBridges.tab) on the composer handed in (ComposeLambda4 kind 12). */
    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object text, long selectedContentColor,
            long unselectedContentColor, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        ComposeBridges.tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor, interactionSource,
                composer, changed, defaults);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }
}
