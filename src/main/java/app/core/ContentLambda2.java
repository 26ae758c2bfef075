/*
 * Compose content lambda whose body is chosen by kind, with the four stored objects cast
 * differently in each branch. Kind 0 lays out a box holding a surface with the screen content and
 * a snackbar host aligned on top. Kind 1 builds a top bar with a title, a navigation icon and
 * actions. Any other kind draws a button whose click action is remembered per entry. Each branch
 * skips its work when Compose reports that nothing changed and the composer may skip.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.navigation.NavHostController;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.MainActivity;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object content;
    public final Object gived1;
    public final Object gived2;
    public final boolean flag;

    /**
     * General constructor; the caller must pass objects whose types match the branch picked by
     * kind, or the casts in invoke fail.
     */
    public ContentLambda2(int kind, Object content, Object gived1, Object gived2, boolean flag) {
        this.kind = kind;
        this.content = content;
        this.gived1 = gived1;
        this.gived2 = gived2;
        this.flag = flag;
    }

    /**
     * Shortcut for the top-bar branch: fixes kind to 1 and takes a click callback plus two mutable
     * states.
     */
    public ContentLambda2(boolean flag, Function0 content, MutableState gived1, MutableState gived2) {
        this.kind = 1;
        this.flag = flag;
        this.content = content;
        this.gived1 = gived1;
        this.gived2 = gived2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = VoidResult.INSTANCE;
        boolean flag = this.flag;
        Object gived2 = this.gived2;
        Object gived1 = this.gived1;
        Object content = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int integer = ((Number) p2).intValue();
                // The low two bits of the changed flags equal 2 when no input changed. For
                // example, integer 2 with a skipping composer jumps to skipToGroupEnd, while
                // integer 3 or a non-skipping composer redraws.
                if ((integer & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is started only while a trace is in progress and is closed by
                        // the matching traceEventEnd below.
                        ComposerKt.traceEventStart(287880157, integer, -1, "com.dramerix.iptvverse.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:978)");
                    }
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier modifier1 = androidx.compose.foundation.layout.c.c;
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = FirebaseAuthHolder.materializeModifier(composer, modifier1);
                    NodeFactory factory = ComposeNodeSetters.constructor;
                    // Node emission requires an applier; without one, invalidApplier is called
                    // before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer composer2 = Updater.constructor_impl(composer);
                    Updater.set_impl_2(composer2, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(composer2, localMap, ComposeNodeSetters.setCompositionLocalMap);
                    NodeSetter keyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value, which avoids redundant updates.
                    if (composer2.getInserting() || !ComposeHelpers.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                        StringConcat.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(composer2, composed, ComposeNodeSetters.setModifier);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_3;
                    // In this branch gived2 is the activity, gived1 is the navigation controller
                    // and content is the snackbar host state.
                    MainActivity activity = (MainActivity) gived2;
                    NavHostController screenModel = (NavHostController) gived1;
                    // The surface fills the box and hosts a remembered lambda built from the
                    // navigation controller, the activity and flag.
                    Surfaces.surface(modifier1, null, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(366116926, true, new ComposeLambda5(screenModel, activity, flag), composer, 54), composer, 12582918, 126);
                    // Aligning through the box scope places the snackbar host over the surface
                    // instead of beside it.
                    Modifier alignedModifier = boxScope.a(modifier, Alignment2.overlayAlignment);
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) content, alignedModifier, null, composer, 6, 4);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int integer = ((Number) p2).intValue();
                if ((integer & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1707313143, integer, -1, "com.dramerix.iptvverse.ui.screens.ParentalControlScreen.<anonymous>.<anonymous>.<anonymous> (ParentalControlScreen.kt:144)");
                    }
                    ComposableLambda title = SharedLambdas.topBarTitle;
                    // In this branch content is the navigation click callback, and gived1 and
                    // gived2 are the states handed to the actions lambda.
                    Function0 callback = (Function0) content;
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1099682353, true, new TopBarContent(flag, 1, callback), composer, 54);
                    MutableState firstState = (MutableState) gived1;
                    MutableState secondState = (MutableState) gived2;
                    ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(1766792824, true, new ComposeLambda2(3, firstState, secondState), composer, 54);
                    float topBarHeight = TopBarDefaults.height;
                    // Reading the color scheme gets its own nested trace pair, separate from the
                    // outer trace of this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme materialColors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The bar colors come from the container color of the current color scheme.
                    kb.c(title, null, navigationIcon, actions, 0.0F, null, TopBarDefaults.colors(materialColors.containerColor, composer), composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int integer = ((Number) p2).intValue();
                if ((integer & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(678163145, integer, -1, "com.dramerix.iptvverse.ui.screens.CleanEpgItem.<anonymous> (PlayerScreen.kt:4835)");
                    }
                    // The replace group scopes the remembered click action, so it must stay paired
                    // with endReplaceGroup below.
                    composer.startReplaceGroup(-1746271574);
                    Function1 action = (Function1) content;
                    // Both changed calls must run, so a non-short-circuit OR combines them.
                    boolean changed = composer.changed(action);
                    EpgEntry item = (EpgEntry) gived1;
                    boolean invalid = changed | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // A new ActionRunner is built only when the action or the entry changed, or
                    // when nothing is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        MutableState state = (MutableState) gived2;
                        remembered = new ActionRunner(action, item, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRemove = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button label lambda receives flag, and the remembered action is used as
                    // the click handler.
                    ComposeHelpers.button(onRemove, null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1994628346, true, new EpgButtonContent(flag), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
