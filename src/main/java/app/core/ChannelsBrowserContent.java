package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.core.Hy0;
import app.core.lc0;
import app.core.vt1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Overlay body with three panes: Categories, Channels and Program. A pane is highlighted when
 * selectedTab holds 0, 1 or 2 respectively.
 */
public final class ChannelsBrowserContent implements Function3 {
    public final LazyListState $onCategorySelected;
    public final LazyListState $onChannelSelected;
    public final LazyListState $onProgramSelected;
    public final AuthUiState $programSource;
    public final PlayerViewModel $playerController;
    public final CoroutineScope $favorites;
    public final Function0 $onClose;
    public final MutableState $selectedTab;
    public final PlayerUiState $viewModel;
    public final MutableState $selectedCategory;
    public final MutableState $categoryFocus;
    public final MutableState $channelFocus;
    public final List $channels;
    public final ChannelInfo $programs;

    public ChannelsBrowserContent(Function0 onClose, MutableState selectedTab, PlayerUiState viewModel, MutableState selectedCategory, PlayerViewModel playerController, CoroutineScope favorites, LazyListState onCategorySelected, MutableState categoryFocus, List channels, LazyListState onChannelSelected, MutableState channelFocus, ChannelInfo programs, LazyListState onProgramSelected, AuthUiState programSource) {
        this.$onClose = onClose;
        this.$selectedTab = selectedTab;
        this.$viewModel = viewModel;
        this.$selectedCategory = selectedCategory;
        this.$playerController = playerController;
        this.$favorites = favorites;
        this.$onCategorySelected = onCategorySelected;
        this.$categoryFocus = categoryFocus;
        this.$channels = channels;
        this.$onChannelSelected = onChannelSelected;
        this.$channelFocus = channelFocus;
        this.$programs = programs;
        this.$onProgramSelected = onProgramSelected;
        this.$programSource = programSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        lc0.u(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2038226417, i, -1, "com.example.tvapp.ui.screens.TvChannelsBrowser.<anonymous>.<anonymous> (PlayerScreen.kt:2505)");
        }
        Modifier modifierA = androidx.compose.foundation.layout.c.c(Hy0.a, 1.0f);
        Modifier modifierF = androidx.compose.foundation.layout.c.f(modifierA, 0.7f);
        // The panel background is the overlay colour at 75% alpha.
        long overlayColor = ColorValue.withAlpha(ColorValue.overlay, 0.75f);
        Shape shape = DpUtil.SHAPE_DEFAULT;
        Modifier modifierB = androidx.compose.foundation.a_2.b(modifierF, overlayColor, shape);
        // Each startReplaceGroup must be paired with the endReplaceGroup below, or the composer's
        // group stack goes out of step.
        composer.startReplaceGroup(5004770);
        boolean zChanged = composer.changed(this.$onClose);
        final Function0 function0 = this.$onClose;
        Object objRememberedValue = composer.rememberedValue();
        // The key handler is rebuilt only when onClose changes, so it never calls a stale close
        // callback.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new KeyEventPredicate(4, function0);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        Modifier modifierA2 = androidx.compose.ui.input.key.a_2.b(modifierB, function1);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue2 = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = ComposeTextUtil.createState(composer);
        }
        MutableInteractionSource chipState = (MutableInteractionSource) objRememberedValue2;
        Object objRememberedValue3 = StringConcat.nextRememberedValue(composer, 1849434622);
        // Created once and then reused across recompositions.
        if (objRememberedValue3 == companion.getEmpty()) {
            objRememberedValue3 = new DefaultValueHolder2(1);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function0 function02 = (Function0) objRememberedValue3;
        composer.endReplaceGroup();
        Modifier modifierD = androidx.compose.foundation.a_2.d(modifierA2, chipState, null, false, null, function02, 28);
        MeasurePolicy measurePolicyA = ColumnLayoutHelper.columnPolicy(Arrangements.a, Alignment2.top, composer, 0);
        // This hash is written to the node only when the node is new or the stored value differs.
        int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierA0 = FirebaseAuthHolder.resolveModifier(composer, modifierD);
        ComposeNodes.shared.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.factory;
        // Creating or reusing a node requires an applier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created on first composition and reused afterwards; endNode below closes it.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = Updater.constructor_impl(composer);
        Updater.set_impl_2(composerUpdater, measurePolicyA, ComposeNodeSetters.setMeasurePolicy);
        Updater.set_impl_2(composerUpdater, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocals);
        NodeSetter blockSetter = ComposeNodeSetters.setCompositeKeyHash;
        if (composerUpdater.getInserting() || !lc0.o(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) {
            StringConcat.setCompositeHash(currentCompositeKeyHashCode, composerUpdater, currentCompositeKeyHashCode, blockSetter);
        }
        Updater.set_impl_2(composerUpdater, modifierA0, ComposeNodeSetters.setModifier);
        MutableState mutableState = this.$selectedTab;
        // Categories is highlighted when selectedTab is 0.
        boolean categoriesFocused = PlayerComposables.intValueOf(mutableState) == 0;
        // The pane weights 0.25, 0.4 and 0.35 add up to 1.0, so the three panes fill the row.
        Modifier modifierA3 = ButtonScope.weighted(Hy0.a, 0.25f);
        Modifier modifierA4 = androidx.compose.foundation.layout.c.c(modifierA3, 1.0f);
        composer.startReplaceGroup(5004770);
        Object objRememberedValue4 = composer.rememberedValue();
        // It is remembered with no key, so it keeps the selectedTab state passed on first
        // composition. The same holds for the two togglers below.
        if (objRememberedValue4 == companion.getEmpty()) {
            objRememberedValue4 = new StateToggler(mutableState, 8);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function1 function12 = (Function1) objRememberedValue4;
        composer.endReplaceGroup();
        Modifier modifierA22 = androidx.compose.ui.input.key.a_2.a(modifierA4, function12);
        MutableState selectedCategory = this.$selectedCategory;
        PlayerViewModel playerViewModel = this.$playerController;
        CoroutineScope favorites = this.$favorites;
        PlayerUiState playerUiState = this.$viewModel;
        LazyListState listState = this.$onCategorySelected;
        MutableState mutableState2 = this.$categoryFocus;
        PlayerComposables.TvBrowserSection("Categories", categoriesFocused, modifierA22, ComposableLambdaKt.rememberComposableLambda(1542295932, true, new BrowserSectionContent(playerUiState, selectedCategory, playerViewModel, favorites, listState, mutableState2, mutableState), composer, 54), composer, 3078);
        float f = 1;
        // Divider between panes, in the divider colour at 20% alpha.
        BoxLayout.filler(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.t(Hy0.a, f), 1.0f), ColorValue.withAlpha(ColorValue.divider, 0.2f), shape), composer, 6);
        // Channels is highlighted when selectedTab is 1.
        boolean channelsFocused = ((Number) mutableState.getValue()).intValue() == 1;
        Modifier modifierA5 = ButtonScope.weighted(Hy0.a, 0.4f);
        Modifier modifierA6 = androidx.compose.foundation.layout.c.c(modifierA5, 1.0f);
        composer.startReplaceGroup(5004770);
        Object objRememberedValue5 = composer.rememberedValue();
        if (objRememberedValue5 == companion.getEmpty()) {
            objRememberedValue5 = new StateToggler(mutableState, 9);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function1 function13 = (Function1) objRememberedValue5;
        composer.endReplaceGroup();
        Modifier modifierA23 = androidx.compose.ui.input.key.a_2.a(modifierA6, function13);
        List list2 = this.$channels;
        MutableState mutableState3 = this.$channelFocus;
        LazyListState listState2 = this.$onChannelSelected;
        PlayerComposables.TvBrowserSection("Channels", channelsFocused, modifierA23, ComposableLambdaKt.rememberComposableLambda(2112480549, true, new BrowserSectionContent(list2, playerUiState, playerViewModel, listState2, mutableState3, selectedCategory, mutableState), composer, 54), composer, 3078);
        BoxLayout.filler(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.t(Hy0.a, f), 1.0f), ColorValue.withAlpha(ColorValue.divider, 0.2f), shape), composer, 6);
        // Program is highlighted when selectedTab is 2.
        boolean programFocused = ((Number) mutableState.getValue()).intValue() == 2;
        Modifier modifierA7 = ButtonScope.weighted(Hy0.a, 0.35f);
        Modifier modifierA8 = androidx.compose.foundation.layout.c.c(modifierA7, 1.0f);
        composer.startReplaceGroup(5004770);
        Object objRememberedValue6 = composer.rememberedValue();
        if (objRememberedValue6 == companion.getEmpty()) {
            objRememberedValue6 = new StateToggler(mutableState, 10);
            composer.updateRememberedValue(objRememberedValue6);
        }
        Function1 function14 = (Function1) objRememberedValue6;
        composer.endReplaceGroup();
        Modifier modifierA24 = androidx.compose.ui.input.key.a_2.a(modifierA8, function14);
        AuthUiState programSource = this.$programSource;
        ChannelInfo channelInfo = this.$programs;
        LazyListState listState3 = this.$onProgramSelected;
        PlayerComposables.TvBrowserSection("Program", programFocused, modifierA24, ComposableLambdaKt.rememberComposableLambda(1282831556, true, new ScreenLambda(channelInfo, playerUiState, listState3, programSource, playerViewModel, mutableState), composer, 54), composer, 3078);
        // Closes the node opened by startReusableNode; the two calls must stay balanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vt1.a;
    }
}
