/*
 * Implements one four-argument composable lambda whose body is picked by kind. Kind 0 builds a
 * navigation destination from back-stack arguments. Kind 1 draws a grid card for a ContentItem.
 * Kind 2 draws a selectable row for a CategoryItem with a check mark and its name. Any other kind
 * draws a theme tile. The stored objects items, state and extra mean different things per kind and
 * are cast in each branch, while flag is passed on to what is drawn. Each branch keeps its
 * callbacks in composer slots keyed by the values they capture, so a callback is rebuilt only when
 * those inputs change.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.navigation.NavBackStackEntry;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.ui.theme.ThemeConfig;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function0;

/* Anonymous composable-lambda implementation. */
public final class ComposeLambda6 implements Function4 {
    /**
     * Kind 0: navigation controller. Kind 1: callback wrapped as onPlay. Kind 2: map from item id
     * to Boolean selection. Other kinds: id string of the chosen theme.
     */
    public final Object state;
    /**
     * Kind 0: State holding PlayerUiState. Kind 1: callback wrapped as onToggleFavorite. Kind 2:
     * Function2 captured by the toggle callback. Other kinds: Function1 captured by the select
     * callback.
     */
    public final Object extra;
    /**
     * In kind 0 this is the PlayerViewModel. In the other kinds it is the List read at the grid
     * index.
     */
    public final Object items;
    /**
     * Passed through to the drawn screen, card, row or tile. In kind 2 it also decides whether
     * unselected rows are enabled.
     */
    public final boolean flag;
    /**
     * Picks the branch in invoke. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;

    /**
     * Stores index as kind, the list in items, the second argument in state and the function in
     * extra.
     */
    public ComposeLambda6(List list, Object onItemSelected, Function1 isItemMissing, boolean isTv, int index) {
        this.items = list;
        this.state = onItemSelected;
        this.extra = isItemMissing;
        this.flag = isTv;
        this.kind = index;
    }

    /**
     * Takes kind first. The other arguments map in order to items, state, extra and flag, whatever
     * their parameter names say.
     */
    public ComposeLambda6(int kind, Object onPlayKey, Object refreshAction, Object isLoadingRecent, boolean canGiveFeedback) {
        this.kind = kind;
        this.items = onPlayKey;
        this.state = refreshAction;
        this.flag = canGiveFeedback;
        this.extra = isLoadingRecent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer $composer = (Composer) p3;
                int $changed = ((Number) p4).intValue();
                // Throws at once if either non-null argument is null.
                RuntimeChecks.checkParam($this$composable, "$this$composable");
                RuntimeChecks.checkParam(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1674743156, $changed, -1, "com.dramerix.iptvverse.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:397)");
                }
                // Each argument is read from the entry's bundle, with a guard for a null bundle. A
                // missing key leaves the value null.
                BaseBundle arguments = backStackEntry.getArguments();
                String $this$toEnum$iv = arguments != null ? arguments.getString("contentType") : null;
                ContentType2 contentType = $this$toEnum$iv != null ? ContentType2.valueOf($this$toEnum$iv) : null;
                BaseBundle arguments2 = backStackEntry.getArguments();
                String genreId = arguments2 != null ? arguments2.getString("genreId") : null;
                // Uri.decode undoes percent-encoding. For example, %20 becomes a space.
                String decode = genreId != null ? Uri.decode(genreId) : null;
                BaseBundle arguments3 = backStackEntry.getArguments();
                String genreName = arguments3 != null ? arguments3.getString("genreName") : null;
                String decode2 = genreName != null ? Uri.decode(genreName) : null;
                NavHostController this_$iv = (NavHostController) this.state;
                // All three values must be present. contentType is only tested here and is not
                // passed on. If any value is missing, the else branch launches an effect instead
                // of drawing a screen.
                if (contentType != null && decode != null && decode2 != null) {
                    $composer.startReplaceGroup(-1932727274);
                    CategoryItem player = new CategoryItem(decode, 12, decode2, false);
                    PlayerUiState uiState = (PlayerUiState) ((State) this.extra).getValue();
                    $composer.startReplaceGroup(5004770);
                    // Remember pattern: the slot value is reused unless the controller instance
                    // changed or the slot is still empty. In that case a new callback is built and
                    // written back to the slot.
                    boolean invalid$iv$iv = $composer.changedInstance(this_$iv);
                    Object it$iv$iv = $composer.rememberedValue();
                    if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                        it$iv$iv = new NavigationActions(this_$iv, 0);
                        $composer.updateRememberedValue(it$iv$iv);
                    }
                    Function1 onBack = (Function1) it$iv$iv;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(5004770);
                    boolean invalid$iv$iv2 = $composer.changedInstance(this_$iv);
                    Object it$iv$iv2 = $composer.rememberedValue();
                    if (invalid$iv$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
                        it$iv$iv2 = new RefreshableCallback(this_$iv, 2);
                        $composer.updateRememberedValue(it$iv$iv2);
                    }
                    Function0 onRefresh = (Function0) it$iv$iv2;
                    $composer.endReplaceGroup();
                    CategoryDetailScreenKt.CategoryDetailScreen(player, uiState, (PlayerViewModel) this.items, onBack, onRefresh, this.flag, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1931821857);
                    $composer.startReplaceGroup(5004770);
                    boolean invalid$iv$iv3 = $composer.changedInstance(this_$iv);
                    Object it$iv$iv3 = $composer.rememberedValue();
                    if (invalid$iv$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
                        // The effect block captures the controller, so it is rebuilt only when the
                        // controller instance changes.
                        it$iv$iv3 = new RefreshEffect(this_$iv, null);
                        $composer.updateRememberedValue(it$iv$iv3);
                    }
                    Function2 block$iv = (Function2) it$iv$iv3;
                    $composer.endReplaceGroup();
                    // The key is the constant UnitValue.INSTANCE, so the effect starts when this
                    // branch enters composition. It does not restart on recomposition while the
                    // branch stays active.
                    EffectsKt.LaunchedEffect(UnitValue.INSTANCE, block$iv, $composer, 6);
                    $composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                LazyGridItemScope items = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer $composer2 = (Composer) p3;
                int $dirty = ((Number) p4).intValue();
                // Change bits for the grid scope, under mask 6: 4 if it differs from the last
                // call, 2 if not. They are computed only when the caller passed no bits for this
                // slot.
                if (($dirty & 6) == 0) {
                    $dirty |= $composer2.changed(items) ? 4 : 2;
                }
                // The same for index, under mask 48: 32 if changed, 16 if unchanged.
                if (($dirty & 48) == 0) {
                    $dirty |= $composer2.changed(index) ? 32 : 16;
                }
                // Masked with 147 (1+2+16+128), the bits equal 146 only when scope and index are
                // both unchanged, bit 128 is set and bit 0 is clear. Only then may shouldExecute
                // skip, and the else branch jumps to the group end. For example, 2|16|128 = 146
                // allows skipping, while 4|16 = 20 runs the body.
                if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, $dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // index comes from the grid, so it must lie within items; List.get throws
                    // otherwise.
                    ContentItem item = (ContentItem) ((List) this.items).get(index);
                    $composer2.startReplaceGroup(-768945576);
                    Modifier modifier = Modifier.Companion;
                    $composer2.startReplaceGroup(-1633490746);
                    Function1 invalid$iv = (Function1) this.state;
                    // The callback is compared by equality and the item by instance identity. A
                    // new item or a changed callback rebuilds the wrapper.
                    boolean invalid$iv$iv4 = $composer2.changed(invalid$iv) | $composer2.changedInstance(item);
                    Object it$iv$iv4 = $composer2.rememberedValue();
                    if (invalid$iv$iv4 || it$iv$iv4 == Composer.Companion.getEmpty()) {
                        it$iv$iv4 = new RecentItemCallback(invalid$iv, item, 0);
                        $composer2.updateRememberedValue(it$iv$iv4);
                    }
                    NoArgFunction onPlay = (NoArgFunction) it$iv$iv4;
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(-1633490746);
                    Function1 invalid$iv2 = (Function1) this.extra;
                    boolean invalid$iv$iv5 = $composer2.changed(invalid$iv2) | $composer2.changedInstance(item);
                    Object it$iv$iv5 = $composer2.rememberedValue();
                    if (invalid$iv$iv5 || it$iv$iv5 == Composer.Companion.getEmpty()) {
                        // The same class as the onPlay wrapper is built here, with 1 in place of 0
                        // and the other stored function.
                        it$iv$iv5 = new RecentItemCallback(invalid$iv2, item, 1);
                        $composer2.updateRememberedValue(it$iv$iv5);
                    }
                    NoArgFunction onToggleFavorite = (NoArgFunction) it$iv$iv5;
                    $composer2.endReplaceGroup();
                    RecentlyWatchedUi.RecentItemGridCard(item, onPlay, onToggleFavorite, modifier, this.flag, $composer2, 3072, 0);
                    $composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                LazyGridItemScope items2 = (LazyGridItemScope) p1;
                int index2 = ((Number) p2).intValue();
                Composer $composer3 = (Composer) p3;
                int $dirty2 = ((Number) p4).intValue();
                if (($dirty2 & 6) == 0) {
                    $dirty2 |= $composer3.changed(items2) ? 4 : 2;
                }
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= $composer3.changed(index2) ? 32 : 16;
                }
                if ($composer3.shouldExecute(($dirty2 & 147) != 146, $dirty2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, $dirty2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    CategoryItem c = (CategoryItem) ((List) this.items).get(index2);
                    $composer3.startReplaceGroup(-627297692);
                    // Selection is looked up by id. An id missing from the map counts as not
                    // selected.
                    String key = c.id;
                    Boolean bool = (Boolean) ((Map) this.state).get(key);
                    boolean selected = bool == null ? false : bool;
                    // When selection is limited, only already selected items stay clickable.
                    boolean enabled = !this.flag || selected;
                    $composer3.startReplaceGroup(1849434622);
                    Object it$iv$iv6 = $composer3.rememberedValue();
                    // A stored source is reused, and only an empty slot creates one through
                    // newInteractionSource. The same source feeds the pressed and hovered
                    // collectors and the clickable element's modifier call, so z follows
                    // interactions on that element.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (it$iv$iv6 == Composer.Companion.getEmpty() ? ComposeHelpers.newInteractionSource($composer3) : it$iv$iv6);
                    $composer3.endReplaceGroup();
                    State<Boolean> collectIsPressedAsState = PressInteractionKt.collectIsPressedAsState(interactionSource, $composer3, 6);
                    State<Boolean> collectIsHoveredAsState = HoverInteractionKt.collectIsHoveredAsState(interactionSource, $composer3, 0);
                    // true while the row is pressed or hovered; it decides the label color.
                    boolean z = collectIsPressedAsState.getValue().booleanValue() || collectIsHoveredAsState.getValue().booleanValue();
                    Modifier modifier2 = androidx.compose.foundation.layout.c.f(Modifier.Companion, 1.0f);
                    float f = 4;
                    Modifier modifier3 = androidx.compose.foundation.layout.a_2.m(modifier2, 6, f);
                    Alignment.Vertical startToCenterVertically = Alignment2.CenterVertically;
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.DEFAULT, startToCenterVertically, $composer3, 48);
                    // Hash of this node's place in the composition. It is compared with the stored
                    // value so that the hash setter runs only on insertion or when the hash
                    // differs.
                    int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = FirebaseAuthHolder.materializeModifier($composer3, modifier3);
                    ComposeNodes.instance.getClass();
                    NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // invalidApplier throws when no applier is present, since nodes cannot be
                    // emitted without one.
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Emits the outer layout node. A new node is created when the composer is
                    // inserting; otherwise the existing one is reused. The node is closed by the
                    // last endNode of this branch, after the label text.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer constructor_impl = Updater.constructor_impl($composer3);
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node in this order.
                    Updater.set_impl_2(constructor_impl, rowPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocalMap = ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP;
                    Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (constructor_impl.getInserting() || !RuntimeChecks.isEqual(constructor_impl.rememberedValue(), Integer.valueOf($changed2))) {
                        StringConcat.setHash($changed2, constructor_impl, $changed2, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    Updater.set_impl_2(constructor_impl, modifier4, setModifier);
                    Modifier modifier5 = androidx.compose.foundation.layout.c.p(Modifier.Companion, 24);
                    float f2 = 2;
                    long color2;
                    // Border color is primary when selected and secondary otherwise. Each branch
                    // opens its own replace group, and the single endReplaceGroup after the if
                    // closes the one that was opened.
                    if (selected) {
                        $composer3.startReplaceGroup(-1581553112);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        color2 = colors.primary;
                    } else {
                        $composer3.startReplaceGroup(-1581551855);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        color2 = colors.secondary;
                    }
                    $composer3.endReplaceGroup();
                    Modifier modifier6 = BorderUtil.border(modifier5, f2, color2, DpUtil.toDp(f));
                    $composer3.startReplaceGroup(-1581545080);
                    long containerColor;
                    // Fill color is primary when selected and unspecified otherwise. Both cases
                    // share the one group opened before the if.
                    if (selected) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        containerColor = colors.primary;
                    } else {
                        containerColor = ColorValue.UNSPECIFIED;
                    }
                    $composer3.endReplaceGroup();
                    Modifier modifier7 = androidx.compose.foundation.a_2.b(modifier6, containerColor, DpUtil.toDp(f));
                    $composer3.startReplaceGroup(-1224400529);
                    // The toggle callback captures flag, selected, the stored Function2 and the
                    // item, so a change to any of them rebuilds it.
                    boolean invalid$iv2 = $composer3.changed(this.flag);
                    boolean invalid$iv$iv7 = invalid$iv2 | $composer3.changed(selected);
                    Function2 invalid$iv3 = (Function2) this.extra;
                    boolean invalid$iv$iv8 = invalid$iv$iv7 | $composer3.changed(invalid$iv3) | $composer3.changed(c);
                    Object it$iv$iv7 = $composer3.rememberedValue();
                    if (invalid$iv$iv8 || it$iv$iv7 == Composer.Companion.getEmpty()) {
                        Object $composer4 = new GenreToggleCallback(this.flag, selected, invalid$iv3, c);
                        $composer3.updateRememberedValue($composer4);
                        it$iv$iv7 = $composer4;
                    }
                    NoArgFunction value = (NoArgFunction) it$iv$iv7;
                    $composer3.endReplaceGroup();
                    Modifier modifier8 = androidx.compose.foundation.a_2.d(modifier7, interactionSource, null, enabled, null, value, 24);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.TopStart, false);
                    int $changed3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
                    Modifier modifier9 = FirebaseAuthHolder.materializeModifier($composer3, modifier8);
                    if ($composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Emits the inner box node with the same constructor. initNode applies its
                    // measure policy and locals, then the hash and modifier are set as for the
                    // outer node. The node is closed before the spacer, so the spacer and text
                    // follow it inside the outer node.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer constructor_impl2 = ComposeHelpers.initNode($composer3, boxPolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
                    if (constructor_impl2.getInserting() || !RuntimeChecks.isEqual(constructor_impl2.rememberedValue(), Integer.valueOf($changed3))) {
                        StringConcat.setHash($changed3, constructor_impl2, $changed3, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(constructor_impl2, modifier9, setModifier);
                    $composer3.startReplaceGroup(1235593591);
                    // The check icon is emitted only for selected items. It is tinted onPrimary to
                    // sit on the primary fill chosen above.
                    if (selected) {
                        ImageVector value2 = FirebaseAuthHolder.getCheckIcon();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme $this$get_u24colorScheme_u24composable_dv8TcYI = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        long onPrimary = $this$get_u24colorScheme_u24composable_dv8TcYI.onPrimary;
                        ButtonComposable.Icon(value2, null, androidx.compose.foundation.layout.c.p(Modifier.Companion, 16), onPrimary, $composer3, 432, 0);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.endNode();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.t(Modifier.Companion, 8), $composer3, 6);
                    long color;
                    // Label color is primary while pressed or hovered and onSurface otherwise.
                    if (z) {
                        $composer3.startReplaceGroup(-1581496056);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        color = colors.primary;
                    } else {
                        $composer3.startReplaceGroup(-1581494806);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) $composer3.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        color = colors.onSurface;
                    }
                    $composer3.endReplaceGroup();
                    TextComposable.Text(c.name, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer3, 0, 3120, 120826);
                    $composer3.endNode();
                    $composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                LazyGridItemScope items3 = (LazyGridItemScope) p1;
                int index3 = ((Number) p2).intValue();
                Composer $composer5 = (Composer) p3;
                int $dirty3 = ((Number) p4).intValue();
                if (($dirty3 & 6) == 0) {
                    $dirty3 |= $composer5.changed(items3) ? 4 : 2;
                }
                if (($dirty3 & 48) == 0) {
                    $dirty3 |= $composer5.changed(index3) ? 32 : 16;
                }
                if ($composer5.shouldExecute(($dirty3 & 147) != 146, $dirty3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, $dirty3, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    // Each grid cell shows one ThemeConfig. The tile counts as selected when its
                    // id matches the stored id string.
                    ThemeConfig theme = (ThemeConfig) ((List) this.items).get(index3);
                    $composer5.startReplaceGroup(54827154);
                    String id = theme.getId();
                    boolean z2 = RuntimeChecks.isEqual(id, (String) this.state);
                    $composer5.startReplaceGroup(-1633490746);
                    Function1 invalid$iv4 = (Function1) this.extra;
                    // Rebuilt when the select function or the theme changes. SelectCallback also
                    // receives the constant 5.
                    boolean invalid$iv$iv9 = $composer5.changed(invalid$iv4) | $composer5.changed(theme);
                    Object it$iv$iv8 = $composer5.rememberedValue();
                    if (invalid$iv$iv9 || it$iv$iv8 == Composer.Companion.getEmpty()) {
                        it$iv$iv8 = new SelectCallback(5, invalid$iv4, theme);
                        $composer5.updateRememberedValue(it$iv$iv8);
                    }
                    NoArgFunction onSelect = (NoArgFunction) it$iv$iv8;
                    $composer5.endReplaceGroup();
                    BorderUtil.themeItem(theme, z2, onSelect, this.flag, $composer5, 0);
                    $composer5.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
