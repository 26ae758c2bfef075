/*
 * Runs one of two composable bodies, chosen by $r8$classId. With id 0 it builds the main
 * activity's root screen: it collects the language preference and two view-model state flows,
 * remembers a navigation controller, a snackbar host state and a coroutine scope, starts several
 * launched effects, picks a theme and hands all of that to MaterialThemeHost with a ContentLambda2
 * body. Any other id draws a ChannelModel's name as title-medium text whose weight follows
 * $hasSelectedItems. Each remembered object lives in the composer's slots, so the groups and
 * remember calls must keep the same order across recompositions.
 */
package app.core;

import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.MainActivity;
import com.dramerix.iptvverse.ui.theme.ThemeConfig;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.SnackbarHostState;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Under id 0 this is passed unchanged to ContentLambda2; under any other id it picks strong
     * over normal text weight.
     */
    public final boolean $hasSelectedItems;
    /**
     * Id 0 selects the main-screen body; every other value selects the text body.
     */
    public final int $r8$classId;
    /**
     * A MainActivity under id 0 and a ChannelModel otherwise; invoke casts it, so a mismatched
     * pairing fails with ClassCastException.
     */
    public final Object this$0;

    public ComposeContentLambda2(int i, Object obj, boolean z) {
        this.$r8$classId = i;
        this.$hasSelectedItems = z;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the low two bits of the changed mask equal 2 and the composer reports that
                // it may skip, the previous output of this group is kept and nothing below runs.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every traceEventStart in this branch is matched by a traceEventEnd at its
                    // end, and both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-559497883, iIntValue, -1, "com.dramerix.iptvverse.MainActivity.onCreate.<anonymous> (MainActivity.kt:841)");
                    }
                    MainActivity mainActivity = (MainActivity) this.this$0;
                    // Until the language flow emits, the state reads "en"; the resulting string is
                    // used below as the effect key.
                    State stateCollectAsState = SnapshotStateKt.collectAsState(new PreferencesStore(mainActivity).getAppLanguageFlow(), "en", null, composer, 48, 2);
                    String str = (String) stateCollectAsState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // Each remember block below follows the same pattern: the stored value is
                    // rebuilt when a listed input changed or the slot is still empty, otherwise
                    // the earlier instance is reused.
                    boolean zChanged = composer.changed(stateCollectAsState) | composer.changedInstance(mainActivity);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new LanguageEffect(mainActivity, stateCollectAsState, null);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function2 suspendFunction2 = (Function2) objRememberedValue;
                    composer.endReplaceGroup();
                    // Keyed on the language string, this effect is cancelled and restarted
                    // whenever the language value changes, for example from "en" to another code;
                    // a new lambda alone does not restart it.
                    EffectsKt.LaunchedEffect(str, suspendFunction2, composer, 0);
                    State stateObserveAsState = SnapshotStateKt.collectAsState(mainActivity.getDownloadViewModel().state, null, composer, 0, 1);
                    State stateObserveAsState2 = SnapshotStateKt.collectAsState(mainActivity.getMainViewModel().state, null, composer, 0, 1);
                    // The controller is remembered, so recomposition keeps the same navigation
                    // back stack.
                    NavHostController refreshable = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    composer.startReplaceGroup(1849434622);
                    Object objRememberedValue3 = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // No inputs are checked here, so one SnackbarHostState is created for the life
                    // of this composition and shared by the collector and the content.
                    if (objRememberedValue3 == companion.getEmpty()) {
                        objRememberedValue3 = new SnackbarHostState();
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    SnackbarHostState eventChannel = (SnackbarHostState) objRememberedValue3;
                    composer.endReplaceGroup();
                    // This remember has no replace group of its own; the scope is created once and
                    // is tied to this composition.
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (objRememberedValue4 == companion.getEmpty()) {
                        objRememberedValue4 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue4;
                    composer.startReplaceGroup(-1746271574);
                    boolean zChangedInstance2 = composer.changedInstance(mainActivity) | composer.changedInstance(coroutineScope);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue5 == companion.getEmpty()) {
                        objRememberedValue5 = new MainFlowCollector(mainActivity, coroutineScope, eventChannel, null);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    Function2 suspendFunction22 = (Function2) objRememberedValue5;
                    composer.endReplaceGroup();
                    // Keyed on Unit.INSTANCE, this effect and the three that follow start once
                    // when the body first enters composition and are not restarted by
                    // recomposition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, suspendFunction22, composer, 6);
                    composer.startReplaceGroup(5004770);
                    boolean zChangedInstance3 = composer.changedInstance(mainActivity);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue6 == companion.getEmpty()) {
                        objRememberedValue6 = new ActivityStateCollector(mainActivity, null);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    Function2 suspendFunction23 = (Function2) objRememberedValue6;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, suspendFunction23, composer, 6);
                    composer.startReplaceGroup(5004770);
                    boolean zChangedInstance4 = composer.changedInstance(mainActivity);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue7 == companion.getEmpty()) {
                        objRememberedValue7 = new ActivityEventHandler(mainActivity, null);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    Function2 suspendFunction24 = (Function2) objRememberedValue7;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, suspendFunction24, composer, 6);
                    composer.startReplaceGroup(5004770);
                    boolean zChangedInstance5 = composer.changedInstance(mainActivity);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue8 == companion.getEmpty()) {
                        objRememberedValue8 = new ActivityFlowCollector(mainActivity, null);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    Function2 suspendFunction25 = (Function2) objRememberedValue8;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, suspendFunction25, composer, 6);
                    // The locked-id set is the effect key, so the observer restarts whenever a set
                    // arrives that is not equal to the previous one.
                    Set set = ((AuthUiState) stateObserveAsState2.getValue()).lockedItemIds;
                    composer.startReplaceGroup(-1633490746);
                    boolean zChangedInstance6 = composer.changedInstance(mainActivity) | composer.changed(stateObserveAsState2);
                    Object objRememberedValue9 = composer.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue9 == companion.getEmpty()) {
                        objRememberedValue9 = new LockedIdsObserver(mainActivity, stateObserveAsState2, null);
                        composer.updateRememberedValue(objRememberedValue9);
                    }
                    Function2 suspendFunction26 = (Function2) objRememberedValue9;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(set, suspendFunction26, composer, 0);
                    composer.startReplaceGroup(-1633490746);
                    boolean zChangedInstance7 = composer.changedInstance(mainActivity) | composer.changedInstance(refreshable);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChangedInstance7 || objRememberedValue10 == companion.getEmpty()) {
                        // Gets the same remembered nav controller that the content below uses.
                        objRememberedValue10 = new RefreshableCollector(mainActivity, refreshable, null);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    Function2 suspendFunction27 = (Function2) objRememberedValue10;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, suspendFunction27, composer, 6);
                    Boolean boolValueOf = ((PlayerUiState) stateObserveAsState.getValue()).isFullScreen;
                    String currentStreamUrl = ((PlayerUiState) stateObserveAsState.getValue()).currentStreamUrl;
                    Window window = mainActivity.getWindow();
                    composer.startReplaceGroup(-1633490746);
                    boolean zChanged2 = composer.changed(stateObserveAsState) | composer.changedInstance(mainActivity);
                    Object objRememberedValue11 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue11 == companion.getEmpty()) {
                        objRememberedValue11 = new ScreenKeepOnEffect(mainActivity, stateObserveAsState, null);
                        composer.updateRememberedValue(objRememberedValue11);
                    }
                    Function2 suspendFunction28 = (Function2) objRememberedValue11;
                    composer.endReplaceGroup();
                    // Restarts whenever the full-screen flag, the stream URL or the window
                    // instance changes; the effect also receives the player state object to read
                    // current values.
                    EffectsKt.LaunchedEffect(boolValueOf, currentStreamUrl, window, suspendFunction28, composer, 0);
                    ThemeConfig themeConfigForestGreen = ThemePresets.forestGreen;
                    String selectedThemeId = ((AuthUiState) stateObserveAsState2.getValue()).selectedThemeId;
                    ThemeConfig customTheme = ((AuthUiState) stateObserveAsState2.getValue()).customTheme;
                    // A custom theme is used only when the selected id is "custom" and one exists;
                    // for example, id "custom" with a null custom theme falls through to the
                    // preset search for that id.
                    ThemeConfig themeById = customTheme;
                    // Without a usable custom theme, fall back to the preset with the selected id, then to the default preset.
                    if (!selectedThemeId.equals("custom") || customTheme == null) {
                        Object matchingTheme = null;
                        // The first preset whose id equals the selected id wins; later presets
                        // with the same id are ignored.
                        Iterator it = ThemePresets.getAllThemes().iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (ComposeHelpers.areEqual(((ThemeConfig) next).getId(), selectedThemeId)) {
                                matchingTheme = next;
                                break;
                            }
                        }
                        themeById = (ThemeConfig) matchingTheme;
                        // With no matching preset, forestGreen is used.
                        if (themeById == null) {
                            themeById = ThemePresets.forestGreen;
                        }
                    }
                    // The dark flag comes from the chosen theme itself. rememberComposableLambda
                    // keeps one lambda instance across recompositions while updating its block,
                    // and the body receives the snackbar state, the nav controller, the activity
                    // and $hasSelectedItems.
                    MaterialThemeHost.apply(themeById.isDark(), themeById, (Function2) ComposableLambdaKt.rememberComposableLambda(287880157, true, new ContentLambda2(0, eventChannel, refreshable, mainActivity, this.$hasSelectedItems), composer, 54), composer, 3120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-793286809, iIntValue2, -1, "com.dramerix.iptvverse.ui.screens.EpisodesTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SeriesDetailScreen.kt:1237)");
                    }
                    // The displayed text is the channel's name field, read at composition time.
                    String str2 = ((ChannelModel) this.this$0).name;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads typography from the LocalTypography composition local, which the trace
                    // label attributes to MaterialTheme's typography getter.
                    Typography typography = (Typography) composer2.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle titleMedium = typography.titleMedium;
                    // true gives TextWeight.strong and false gives TextWeight.normal.
                    FontWeight textWeight = this.$hasSelectedItems ? TextWeight.strong : TextWeight.normal;
                    TextComposable.Text(str2, androidx.compose.foundation.layout.a_2.m(Modifier.Companion, 16, 10), 0L, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer2, 48, 0, 65500);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
