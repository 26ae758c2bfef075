/*
 * Implements one two-argument composable body that renders one of six screen fragments, chosen by
 * $$delegatingId: the main screen host, a box shown while the genre list is expanded, a category
 * row, a program entry, a search clear button and a top bar. Each branch takes the Composer and an
 * int change mask, skips itself when the mask and the composer allow it, and otherwise emits
 * layout nodes or calls other composables. The three captured fields hold different types in each
 * branch, so each case casts them itself. A constructor call must pair an id with the objects that
 * case expects, or the casts throw ClassCastException.
 */
package app.core;

import app.core.CA;
import app.core.Es1;
import app.core.Hy0;
import androidx.navigation.NavHostController;
import app.core.Ov;
import app.core.R00;
import app.core.Uz;
import app.core.h21;
import app.core.hK1;
import app.core.jR;
import app.core.kb;
import app.core.oA;
import app.core.pA;
import app.core.rm1;
import app.core.yc1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import kotlin.text.StringsKt;

import com.dramerix.iptvverse.MainActivity;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda5 implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 4 pick their own case, and any other value falls
     * through to the default top-bar branch.
     */
    public final int $$delegatingId;
    /**
     * Read as obj3: the MainActivity in case 0, a PlayerViewModel in case 1, a MutableState of
     * Boolean in cases 2 and 3, a Function1 in case 4 and a Function0 in the default case.
     */
    public final Object $isFavorite;
    /**
     * Passed to mainScreen in case 0, keys pointer input in case 1, marks the flagged item's
     * weight, color and trailing icon or LIVE badge in cases 2 and 3, hides the clear button in
     * case 4 when true, and goes to TopBarContent by default.
     */
    public final boolean $flag;
    /**
     * Read as obj4: the NavHostController in case 0, PlayerUiState in case 1, CategoryItem in case
     * 2, HistoryEntry in case 3, the query String in case 4 and a CredentialSelection by default.
     */
    public final Object $state;

    /**
     * Always builds the case-0 variant, and takes the controller first and the activity second,
     * unlike the general constructor's order.
     */
    public ComposeLambda5(NavHostController refreshable, MainActivity mainActivity, boolean z) {
        this.$$delegatingId = 0;
        this.$state = refreshable;
        this.$isFavorite = mainActivity;
        this.$flag = z;
    }

    /**
     * i2 is the branch id, obj becomes $state (obj4 in invoke) and obj2 becomes $isFavorite
     * (obj3); for example ComposeLambda5(3, entry, true, expanded) renders a program entry with
     * its LIVE badge.
     */
    public ComposeLambda5(int i2, Object obj, boolean z, Object obj2) {
        this.$$delegatingId = i2;
        this.$state = obj;
        this.$flag = z;
        this.$isFavorite = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$isFavorite;
        boolean z = this.$flag;
        Object obj4 = this.$state;
        // Every modifier chain below starts from Hy0.a.
        Modifier modifier = Hy0.a;
        switch (this.$$delegatingId) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer allows skipping; any other value, for instance 0 or 3, always runs the
                // body.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Traces start and end only while tracing is in progress, and this start is
                    // paired with the traceEventEnd at the end of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(366116926, iIntValue, -1, "com.dramerix.iptvverse.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:981)");
                    }
                    MainActivity mainActivity = (MainActivity) obj3;
                    AuthViewModel mainViewModel = mainActivity.getMainViewModel();
                    IptvViewModel iptvViewModel = MainActivity._access$getIptvViewModel(mainActivity);
                    PlayerViewModel playerViewModel = mainActivity.getPlayerViewModel();
                    // The replace group brackets the remember step so its slot stays tied to this
                    // call site across recompositions.
                    composer.startReplaceGroup(5004770);
                    NavHostController refreshable = (NavHostController) obj4;
                    // changedInstance compares by identity, so a different controller object
                    // builds a new RefreshableCallback; otherwise the stored one is reused, and an
                    // empty slot on first composition also creates one.
                    boolean zChanged = composer.changedInstance(refreshable);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new RefreshableCallback(refreshable, 16);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    // Forwards the three view models, $flag, the remembered callback and the
                    // activity's sign-in, M3U import and voice search handlers to mainScreen, with
                    // the two nulls and trailing ints passed as given.
                    KeyEventUtils.mainScreen(refreshable, mainViewModel, iptvViewModel, playerViewModel, z, function0, null, null, mainActivity.getStartGoogleSignIn(), mainActivity.getOnImportM3uFileClick(), mainActivity.getOnVoiceSearchClick(), composer, 196608, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1494379667, iIntValue2, -1, "com.dramerix.iptvverse.ui.screens.MainContentArea.<anonymous>.<anonymous> (PlayerScreen.kt:1151)");
                    }
                    PlayerUiState playerUiState = (PlayerUiState) obj4;
                    // While the genre list is collapsed nothing is emitted and only the trace
                    // bookkeeping runs.
                    if (!playerUiState.isGenreListCollapsed) {
                        Modifier boxModifier = androidx.compose.foundation.layout.c.t(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 24);
                        Boolean boolValueOf = Boolean.valueOf(z);
                        composer2.startReplaceGroup(-1746271574);
                        PlayerViewModel playerViewModel2 = (PlayerViewModel) obj3;
                        // The handler is rebuilt when $flag, the UI state instance or the view
                        // model instance changes; the non-short-circuit | makes all three changed
                        // calls run, so each keeps its stored value current.
                        boolean zChanged2 = composer2.changed(z) | composer2.changedInstance(playerUiState) | composer2.changedInstance(playerViewModel2);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new GestureInputHandler(0, playerUiState, z, playerViewModel2);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue2;
                        composer2.endReplaceGroup();
                        // pointerInput is keyed on the boxed flag, so flipping $flag restarts
                        // gesture handling for this box.
                        Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(boxModifier, boolValueOf, handler);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(jR.f, false);
                        // Hash of the current composite key, written to the node below only when
                        // it differs from the value stored for it.
                        int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer2, inputModifier);
                        pA.i.getClass();
                        CA nodeFactory = oA.b;
                        // A null applier means the caller is not building nodes, and
                        // invalidApplier reports that as an error before any node work starts.
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the node; every Updater call up to endNode targets it, and the
                        // factory from oA.b is used only while inserting, whereas recomposition
                        // reuses the existing node.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerConstructor_impl = Updater.constructor_impl(composer2);
                        Updater.set_impl_2(composerConstructor_impl, measurePolicy, oA.f);
                        Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, oA.e);
                        Uz nodeSetter = oA.g;
                        // The hash setter runs on first insert or when the stored hash differs; an
                        // unchanged hash skips the write.
                        if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), iHashCode)) {
                            yc1.s(iHashCode, composerConstructor_impl, iHashCode, nodeSetter);
                        }
                        Updater.set_impl_2(composerConstructor_impl, materializedModifier, oA.d);
                        if (ComposerKt.isTraceInProgress()) {
                            // This trace pair wraps only the color scheme lookup.
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        // Reads the nearest provided color scheme; the composer records the read,
                        // so this scope recomposes when the provided scheme changes.
                        ColorScheme colorScheme = (ColorScheme) composer2.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Computed on every run from field A of the scheme with factor 0.5f, then
                        // drawn inside the box before endNode closes it.
                        long dividerColor = Ov.c(colorScheme.A, 0.5f);
                        hK1.b(androidx.compose.foundation.layout.c.t(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 1), 0.0f, dividerColor, composer2, 6, 2);
                        composer2.endNode();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-533312978, iIntValue3, -1, "com.dramerix.iptvverse.ui.screens.TvCategoriesList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3027)");
                    }
                    // Builds one category row holding the name text, a weighted spacer and, for
                    // the flagged entry, a trailing icon.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(modifier, 1.0f), 12);
                    Alignment.Vertical alignmentVertical = jR.v;
                    // The row uses Arrangements.a for horizontal placement and jR.v for vertical
                    // alignment, with the same node open and update sequence as the box in case 1.
                    MeasurePolicy rowMeasurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.a, alignmentVertical, composer3, 48);
                    int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = FirebaseAuthHolder.materializeModifier(composer3, rowModifier);
                    pA.i.getClass();
                    CA nodeFactory2 = oA.b;
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    Composer composerConstructor_impl2 = Updater.constructor_impl(composer3);
                    Updater.set_impl_2(composerConstructor_impl2, rowMeasurePolicy, oA.f);
                    Updater.set_impl_2(composerConstructor_impl2, currentCompositionLocalMap2, oA.e);
                    Uz nodeSetter2 = oA.g;
                    if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), iHashCode2)) {
                        yc1.s(iHashCode2, composerConstructor_impl2, iHashCode2, nodeSetter2);
                    }
                    Updater.set_impl_2(composerConstructor_impl2, materializedModifier2, oA.d);
                    CategoryItem tvCategoryItem = (CategoryItem) obj4;
                    TextStyle textStyle = jR.z(composer3).k;
                    // The flagged entry gets weight R00.r and every other entry R00.e.
                    FontWeight fontWeight = z ? R00.r : R00.e;
                    float f = PlayerComposables.getItemSpacing();
                    long textColor;
                    // Color precedence is the MutableState first, then $flag, then Ov.d; the first
                    // two give the same a_3 color but use separate replace groups so each path
                    // keeps its own slots. Example: state false and flag true take the second
                    // group.
                    if (((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                        composer3.startReplaceGroup(1932171737);
                        textColor = jR.w(composer3).a_3;
                        composer3.endReplaceGroup();
                    } else if (z) {
                        composer3.startReplaceGroup(1932174265);
                        textColor = jR.w(composer3).a_3;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1932175991);
                        composer3.endReplaceGroup();
                        textColor = Ov.d;
                    }
                    // Draws the category name with the color and weight chosen above; the
                    // remaining arguments and masks are passed through as given.
                    rm1.b(tvCategoryItem.name, null, textColor, 0L, null, fontWeight, 0L, null, 0L, 2, false, 2, 0, textStyle, composer3, 0, 3120, 55258);
                    if (!(1.0f > 0.0d)) {
                        ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight-1 spacer with fill true takes all width left in the row, which
                    // pushes the icon to the trailing edge.
                    Spacers.Spacer(new LayoutWeightElement(1.0f, true), composer3, 0);
                    composer3.startReplaceGroup(1932184521);
                    // The icon appears only for the flagged entry and carries the content
                    // description "Currently playing" for accessibility services.
                    if (z) {
                        ImageVector playIcon = ArrowIcons.playIcon();
                        long iconTint = jR.w(composer3).a_3;
                        ButtonComposable.icon(playIcon, "Currently playing", androidx.compose.foundation.layout.c.p(modifier, 16), iconTint, composer3, 432, 0);
                    }
                    if (yc1.A(composer3)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(127329170, iIntValue4, -1, "com.dramerix.iptvverse.ui.screens.TvProgramList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3407)");
                    }
                    // Outer column for one program entry: a row with the title and optional LIVE
                    // badge, then the time range, then an optional description.
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(modifier, 1.0f), 12);
                    MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, jR.x, composer4, 0);
                    int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = FirebaseAuthHolder.materializeModifier(composer4, columnModifier);
                    pA.i.getClass();
                    CA nodeFactory3 = oA.b;
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    Composer composerConstructor_impl3 = Updater.constructor_impl(composer4);
                    // The setters are kept in locals so the nested row below reuses the same ones.
                    ComposeNodeFunctions.Setter nodeSetter3 = oA.f;
                    Updater.set_impl_2(composerConstructor_impl3, columnMeasurePolicy, nodeSetter3);
                    ComposeNodeFunctions.Setter nodeSetter4 = oA.e;
                    Updater.set_impl_2(composerConstructor_impl3, currentCompositionLocalMap3, nodeSetter4);
                    Uz nodeSetter5 = oA.g;
                    if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), iHashCode3)) {
                        yc1.s(iHashCode3, composerConstructor_impl3, iHashCode3, nodeSetter5);
                    }
                    Uz nodeSetter6 = oA.d;
                    Updater.set_impl_2(composerConstructor_impl3, materializedModifier3, nodeSetter6);
                    // Inner row, opened inside the column node, with its own endNode after the
                    // badge.
                    MeasurePolicy rowMeasurePolicy2 = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.a, jR.v, composer4, 48);
                    int iHashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    // The row modifier is the bare Hy0.a, without the layout calls applied to the
                    // column modifier.
                    Modifier materializedModifier4 = FirebaseAuthHolder.materializeModifier(composer4, modifier);
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    // MiscUtils.updateComposer receives the row's measure policy, composition
                    // locals and their setters in one call before the hash and modifier steps.
                    Composer composerConstructor_impl4 = MiscUtils.updateComposer(composer4, rowMeasurePolicy2, nodeSetter3, currentCompositionLocalMap4, nodeSetter4);
                    if (composerConstructor_impl4.getInserting() || !Intrinsics.areEqual(composerConstructor_impl4.rememberedValue(), iHashCode4)) {
                        yc1.s(iHashCode4, composerConstructor_impl4, iHashCode4, nodeSetter5);
                    }
                    Updater.set_impl_2(composerConstructor_impl4, materializedModifier4, nodeSetter6);
                    HistoryEntry historyEntry = (HistoryEntry) obj4;
                    TextStyle textStyle2 = jR.z(composer4).k;
                    FontWeight fontWeight2 = z ? R00.r : R00.e;
                    float f2 = PlayerComposables.getItemSpacing();
                    MutableState mutableState = (MutableState) obj3;
                    long textColor2;
                    // Same color precedence as the category row: state first, then $flag, then
                    // Ov.d, each in its own replace group.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-488071821);
                        textColor2 = jR.w(composer4).a_3;
                        composer4.endReplaceGroup();
                    } else if (z) {
                        composer4.startReplaceGroup(-488068813);
                        textColor2 = jR.w(composer4).a_3;
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-488066831);
                        composer4.endReplaceGroup();
                        textColor2 = Ov.d;
                    }
                    if (!(1.0f > 0.0d)) {
                        ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weighting the title lets it take the row's free width while the badge keeps
                    // its own size.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    rm1.b(historyEntry.title, element, textColor2, 0L, null, fontWeight2, 0L, null, 0L, 2, false, 2, 0, textStyle2, composer4, 0, 3120, 55256);
                    composer4.startReplaceGroup(-488056378);
                    // The badge appears only for the flagged entry, after an 8-unit spacer; the
                    // group around it opens whether or not the flag is set, so toggling the flag
                    // changes content inside one stable group.
                    if (z) {
                        Spacers.Spacer(androidx.compose.foundation.layout.c.t(modifier, 8), composer4, 6);
                        TextStyle textStyle3 = jR.z(composer4).o;
                        long liveColor = Ov.d;
                        FontWeight liveWeight = R00.r;
                        rm1.b("LIVE", androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(modifier, jR.w(composer4).w, h21.a(4)), 6, 2), liveColor, 0L, null, liveWeight, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 196998, 0, 65496);
                    }
                    composer4.endReplaceGroup();
                    // Closes the row; the elements after this land in the column.
                    composer4.endNode();
                    float f1 = 4;
                    Spacers.Spacer(androidx.compose.foundation.layout.c.h(modifier, f1), composer4, 6);
                    // Example: startTime 20:00 and endTime 21:00 give "20:00 - 21:00"; a null
                    // field appears as the text null through string concatenation.
                    String timeRange = historyEntry.startTime + " - " + historyEntry.endTime;
                    TextStyle textStyle4 = jR.z(composer4).l;
                    rm1.b(timeRange, null, jR.w(composer4).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 65530);
                    composer4.startReplaceGroup(-2000417225);
                    String str3 = historyEntry.description;
                    // Null, empty or whitespace-only descriptions are skipped, and so is the
                    // spacer before them.
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        Spacers.Spacer(androidx.compose.foundation.layout.c.h(modifier, f1), composer4, 6);
                        TextStyle textStyle5 = jR.z(composer4).l;
                        long descriptionColor = Ov.c(Ov.d, 0.7f);
                        // A true state shows the whole description, a false one limits it to 3
                        // lines, with color from Ov.d and 0.7f.
                        int maxLines = ((Boolean) mutableState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                        rm1.b(historyEntry.description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, textStyle5, composer4, 384, 48, 55290);
                    }
                    if (yc1.A(composer4)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if ((iIntValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-411542706, iIntValue5, -1, "com.dramerix.iptvverse.ui.screens.components.SearchBar.<anonymous>.<anonymous> (SearchOverlay.kt:294)");
                    }
                    // The clear button appears only with a non-empty query and $flag false; an
                    // empty string or a true flag emits nothing.
                    if (((String) obj4).length() > 0 && !z) {
                        composer5.startReplaceGroup(5004770);
                        Function1 function1 = (Function1) obj3;
                        // changed compares with equals rather than identity, so an equal Function1
                        // keeps the stored SearchQueryCallback.
                        boolean zChanged3 = composer5.changed(function1);
                        Object objRememberedValue3 = composer5.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            objRememberedValue3 = new SearchQueryCallback(4, function1);
                            composer5.updateRememberedValue(objRememberedValue3);
                        }
                        composer5.endReplaceGroup();
                        // Passes the remembered callback and the shared clear icon content to
                        // Es1.b.
                        Es1.b((Function0) objRememberedValue3, null, false, null, ComposableSingletons.searchOverlayClearIcon, composer5, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-218745784, iIntValue6, -1, "com.dramerix.iptvverse.ui.screens.ManageChannelsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:2214)");
                    }
                    // The title lambda is remembered under a fixed key and tracked, so
                    // recomposition reuses the same lambda object with the current
                    // CredentialSelection from $state.
                    ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(1541020172, true, new ManageChannelsTitle((CredentialSelection) obj4), composer6, 54);
                    // The navigation lambda gets $flag, the constant 2 and $isFavorite as a
                    // Function0.
                    ComposableLambda navigationLambda = ComposableLambdaKt.rememberComposableLambda(-921564914, true, new TopBarContent(z, 2, (Function0) obj3), composer6, 54);
                    // Both lambdas go to kb.c, with the other slots left null or zero as passed.
                    kb.c(titleLambda, null, navigationLambda, null, 0.0f, null, null, composer6, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
        }
    }
}
