/*
 * Implements one three-argument composable callback whose body is picked by variant, so a single
 * class can serve as eight different content lambdas: a context-menu item, a list item for one
 * CarouselItem, a column of episode rows, a dropdown of presets, a grid filter chip, a scrollable
 * tab row, a settings overlay and a browse button. The constructors fill first, second and third
 * with captured values that each body casts back, so the stored types must match the chosen
 * variant or invoke fails with a ClassCastException. Compose calls invoke with a scope receiver,
 * the Composer and an int of change flags. Most bodies wrap their work in trace start and end
 * events while tracing is on.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposableContentLambda implements Function3 {

    // Selects which composable body invoke runs.
    public final int variant;

    /**
     * First captured value; its type depends on variant, for example the label function for
     * variant 0 and the browse action for variant 7.
     */
    public final Object first;

    /**
     * Second captured value, cast per variant, for example the leading icon for variant 0 or the
     * PlayerUiState for variant 7.
     */
    public final Object second;

    /**
     * Third captured value, cast per variant, for example the click action for variant 0 or the
     * main action for variant 7.
     */
    public final Object third;

    /**
     * Builds the variant-0 context-menu item from a label producer, an icon slot and a click
     * action.
     */
    public ComposableContentLambda(Function2 label, Function3 leadingIcon, NoArgFunction onClick) {
        this.variant = 0;
        this.first = label;
        this.second = leadingIcon;
        this.third = onClick;
    }

    /**
     * Builds variant 7, which invoke handles in its default branch; the action goes to third and
     * the browse action to first, which is the order that branch reads them in.
     */
    public ComposableContentLambda(NoArgFunction action, NoArgFunction browseAction, PlayerUiState uiState) {
        this.variant = 7;
        this.third = action;
        this.first = browseAction;
        this.second = uiState;
    }

    /**
     * General constructor that takes any variant number; any value outside 0 to 6 ends up in the
     * default branch of invoke.
     */
    public ComposableContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Takes the scope or receiver in obj, the Composer in obj2 and the change-flag int in obj3,
     * and always returns the Unit instance once the selected body has run or been skipped.
     */
    @Override // app.core.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags are read once here, and most cases read them again into their own local.
        int iIntValue = ((Number) obj3).intValue();
        switch (this.variant) {
            // Kind 0 is foundation's own context-menu item (ContextMenuScope.item): a label that must not be blank,
            // drawn by foundation's ContextMenuItem (internal, public in bytecode) in the menu's colors.
            case 0: {
                Composer composer = (Composer) obj2;
                // When the caller has left obj's change bits empty, the composer is asked
                // directly: 4 means obj changed since the last composition and 2 means it is the
                // same.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(obj) ? 4 : 2;
                }
                // Mask 19 keeps the force bit, obj's "same" bit and bit 16; the value 18 means
                // nothing relevant changed, so the body may be skipped unless the low force bit
                // passed as the second argument requires it to run.
                if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    // The label is produced on every execution by calling first with this composer
                    // and zero flags, so a label that is blank or only whitespace, such as "  ",
                    // throws before anything is drawn.
                    String label = (String) ((Function2) this.first).invoke(composer, 0);
                    if (kotlin.text.StringsKt.isBlank(label)) {
                        throw new IllegalStateException("Label must not be blank");
                    }
                    // Shifting left by 6 and masking with 896 moves obj's change bits from bits
                    // 1–3 into bits 7–9, the slot of the third argument (the colors); for example
                    // 4 becomes 256.
                    androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuItem(label, true,
                            (androidx.compose.foundation.contextmenu.ContextMenuColors) obj, Modifier.Companion, (Function3) this.second,
                            (kotlin.jvm.functions.Function0) this.third, composer, (iIntValue << 6) & 896, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(cardScope, "$this$Card");
                // Mask 17 checks only bit 16 and the force bit, so the scope's own bits are
                // ignored; flags of 16 on a skipping composer skip the body, while 17 forces it to
                // run.
                if ((iIntValue3 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1156971348, iIntValue3, -1, "com.dramerix.iptvverse.ui.screens.EpisodeDownloadItem.<anonymous> (DownloadsScreen.kt:1714)");
                    }
                    // The list item slots are filled with remembered lambdas built over the same
                    // CarouselItem, plus the MutableState for the first slot and the third action
                    // for the trailing slot; keys such as -1107333622 keep each remembered lambda
                    // tied to its call site.
                    ComposeBridges.listItem(ComposableLambdaKt.rememberComposableLambda(-1107333622, true, new ComposeLambda4(4, (CarouselItem) this.first, (MutableState) this.second), composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(1913434445, true, new SwitchLambda((CarouselItem) this.first, 3), composer2, 54), ComposableSingletons4.lambda6, ComposableLambdaKt.rememberComposableLambda(-367687473, true, new ComposeLambda(1, (NoArgFunction) this.third), composer2, 54), null, 0.0f, 0.0f, composer2, 224262, 454);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                // This body has no skip check, so it emits its column every time it is invoked.
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                iIntValue = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2044895834, iIntValue, -1, "com.dramerix.iptvverse.ui.screens.SeriesDownloadCard.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:1635)");
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(BaseModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 8.0f, 2);
                MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.top, Alignment2.start, composer3, 0);
                // The composite key hash is a long, and Long.hashCode folds it into the int that
                // the key-hash setter stores on the node.
                int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer3, paddedModifier);
                ComposeNodes.companion.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.factory;
                // The applier must be present before a node is started; invalidApplier reports the
                // error when it is not.
                if (composer3.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // When inserting, a fresh layout node is created from the factory; otherwise the
                // existing node at this position is reused and only its properties are updated
                // below.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are written in
                // turn onto the node started above.
                Updater.set_impl_2(Updater.constructor_impl(composer3), columnPolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(Updater.constructor_impl(composer3), currentCompositionLocalMap, ComposeNodeSetters.setLocals);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                Composer nodeComposer = Updater.constructor_impl(composer3);
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged node does no extra work.
                if (nodeComposer.getInserting() || !RuntimeChecks.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) {
                    StringConcat.applyKeyHash(currentCompositeKeyHashCode, nodeComposer, currentCompositeKeyHashCode, nodeSetter);
                }
                Updater.set_impl_2(Updater.constructor_impl(composer3), materializedModifier, ComposeNodeSetters.setModifier);
                // A divider with bottom spacing is drawn above the episode rows.
                CoroutineLauncher.divider(androidx.compose.foundation.layout.a_2.p(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0.0f, 0L, composer3, 6, 6);
                composer3.startReplaceGroup(1314382289);
                // One row is emitted per episode of the SeriesGroup in first, in list order; an
                // empty list leaves only the divider.
                for (CarouselItem carouselItem : (List<CarouselItem>) ((SeriesGroup) this.first).episodes) {
                    composer3.startReplaceGroup(-1633490746);
                    // The remembered callback is rebuilt when either the handler in second or the
                    // episode changes; otherwise the same FocusAction instance is reused on
                    // recomposition.
                    boolean zChanged = composer3.changed((Function1) this.second) | composer3.changed(carouselItem);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new FocusAction((Function1) this.second, carouselItem, 2);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    NoArgFunction function02 = (NoArgFunction) objRememberedValue;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(-1633490746);
                    // Same pattern for the second callback, keyed on the handler in third and the
                    // episode, with FocusAction kind 3 instead of 2.
                    boolean zChanged2 = composer3.changed((Function1) this.third) | composer3.changed(carouselItem);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new FocusAction((Function1) this.third, carouselItem, 3);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    NoArgFunction function03 = (NoArgFunction) objRememberedValue2;
                    composer3.endReplaceGroup();
                    // Zero flags tell the row that nothing is known about its parameters, so it
                    // compares them itself.
                    DownloadsScreenKt.episodeDownloadItem(carouselItem, function02, function03, composer3, 0);
                }
                if (StringConcat.endNodeAndCheckTrace(composer3)) {
                    ComposerKt.traceEventEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.ColumnScope dropdownScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(dropdownScope, "$this$ExposedDropdownMenu");
                if ((iIntValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1599560240, iIntValue4, -1, "com.dramerix.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1200)");
                    }
                    // Emits one dropdown entry per option in LoginScreenKt.userAgentPresets.
                    for (PortalOption option : (List<PortalOption>) LoginScreenKt.userAgentPresets) {
                        // Each option gets its own remembered label lambda built from SwitchLambda
                        // kind 5.
                        ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-985639900, true, new SwitchLambda(option, 5), composer4, 54);
                        composer4.startReplaceGroup(-1224400529);
                        // The option is compared with changed, but the view model with
                        // changedInstance, so only a different AuthViewModel instance rebuilds the
                        // callback.
                        boolean zChanged3 = composer4.changed(option) | composer4.changedInstance((AuthViewModel) this.first);
                        Object objRememberedValue3 = composer4.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            // The selection callback captures the option, the view model and both
                            // MutableState values held in second and third.
                            objRememberedValue3 = new UiAction(option, (AuthViewModel) this.first, (MutableState) this.second, (MutableState) this.third, 3);
                            composer4.updateRememberedValue(objRememberedValue3);
                        }
                        NoArgFunction onSelect = (NoArgFunction) objRememberedValue3;
                        composer4.endReplaceGroup();
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambdaRememberComposableLambda, onSelect, null, null, null, false, null, null, null, composer4, 6, 508);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(gridItemScope, "$this$item");
                if ((iIntValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(559686000, iIntValue5, -1, "com.dramerix.iptvverse.ui.screens.LandscapeContentGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:5246)");
                    }
                    composer5.startReplaceGroup(5004770);
                    // The handler is rebuilt only when a different PlayerViewModel instance
                    // arrives in third; otherwise the remembered one is passed again.
                    boolean zChangedInstance = composer5.changedInstance((PlayerViewModel) this.third);
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (zChangedInstance || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ScreenActionHandler((PlayerViewModel) this.third, 4);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    composer5.endReplaceGroup();
                    // The chip receives the String in first, the List in second and the remembered
                    // handler, with grid padding applied to the bottom edge only.
                    PlayerComposables.GenreFilterChip((String) this.first, (List) this.second, (Function1) objRememberedValue4, androidx.compose.foundation.layout.a_2.p(BaseModifier.INSTANCE, 0.0f, 0.0f, 0.0f, PlayerComposables.getGridPadding(), 7), composer5, 3072);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope itemKey = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(itemKey, "$this$item");
                if ((iIntValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-301726192, iIntValue6, -1, "com.dramerix.iptvverse.ui.screens.PortraitSeriesDetailLayout.<anonymous>.<anonymous>.<anonymous> (SeriesDetailScreen.kt:458)");
                    }
                    // The Android Context comes from the composition local and is handed on to the
                    // tab content below.
                    Context context = (Context) composer6.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    MutableState mutableState = (MutableState) this.first;
                    // Reading the state's value here during composition means a change to it
                    // composes this body again with the new selected index.
                    int iIntValue7 = ((Number) mutableState.getValue()).intValue();
                    Modifier modifier$default = androidx.compose.foundation.layout.c.f(BaseModifier.INSTANCE, 1.0f);
                    float f = SeriesDetailScreenKt.tabEdgePadding;
                    long j = ColorValue.tabContainer;
                    long j2 = ColorValue.tabContent;
                    List list = (List) this.second;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.third;
                    // The tab content lambda captures the list, view model and context together
                    // with the same MutableState whose value gives the selected index.
                    TabRows.scrollableTabRow(iIntValue7, modifier$default, j, j2, f, null, null, ComposableLambdaKt.rememberComposableLambda(1214043376, true, new TabsContent(list, playerViewModel, context, mutableState), composer6, 54), composer6, 12610992, 96);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope2 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(visibilityScope2, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-922243795, iIntValue8, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayer.<anonymous>.<anonymous> (VideoPlayer.kt:492)");
                }
                // Without a skip check, the overlay is composed on every invocation with the
                // controller, audio manager and activity from the three fields.
                VideoPlayerKt.PlayerSettingsOverlay(null, (PlayerController2) this.first, (AudioManager) this.second, (Activity) this.third, composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Runs for variant 7 and for any other variant outside 0 to 6.
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope3 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(visibilityScope3, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(746447770, iIntValue9, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayerControlsOverlay.<anonymous>.<anonymous>.<anonymous> (VideoPlayer.kt:1912)");
                }
                composer8.startReplaceGroup(-1633490746);
                NoArgFunction action = (NoArgFunction) this.third;
                // Both the action and the browse action in first are used as keys.
                boolean zChanged4 = composer8.changed(action) | composer8.changed(this.first);
                Object objRememberedValue5 = composer8.rememberedValue();
                if (zChanged4 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    objRememberedValue5 = new CombinedAction((NoArgFunction) this.first, action, 6);
                    composer8.updateRememberedValue(objRememberedValue5);
                }
                NoArgFunction function04 = (NoArgFunction) objRememberedValue5;
                composer8.endReplaceGroup();
                // The hint text depends on the ordinal of the content type: 0 gives the channels
                // hint, 2 the episodes hint, and any other value, for example 1, gives "Browse".
                int ordinal = ((PlayerUiState) this.second).contentType.ordinal();
                String hint = ordinal != 0 ? ordinal != 2 ? "Browse" : "Press down to browse episodes"
                        : "Press down to browse channels";
                // The combined action and the plain browse action are passed separately, along
                // with the hint chosen above.
                VideoPlayerKt.BrowseChannelsButton(function04, (NoArgFunction) this.first, hint, null, composer8, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
