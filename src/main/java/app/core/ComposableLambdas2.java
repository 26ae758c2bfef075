/*
 * Supplies a set of fixed three-argument Compose content blocks from one class, where the index
 * given at construction picks which block invoke runs. Callers pass a scope, receiver or modifier
 * as the first argument, the active Composer as the second and the packed changed flags as the
 * third, and each branch casts them to the types it expects. Most branches emit UI such as button
 * labels, list spacers, loading rows, check icons and progress indicators and return unit. Index
 * 0, index 26 and any unmatched index return a Modifier built from remembered state instead.
 * Instances hold nothing but the index, so one shared constant can serve any number of call sites.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function3 interface, so arguments arrive as Object and each branch casts them
 * itself; passing the wrong type, for example a LazyItemScope where a RowScope is expected, fails
 * with a ClassCastException at the first statement of that branch.
 */
public final class ComposableLambdas2 implements Function3 {
    /**
     * The 26 shared instances cover indices 0 through 25 in order, and each name is the only link
     * between a call site and its branch, so renumbering a constant without moving its case
     * changes what that call site draws. Index 26 and the default branch have no constant and are
     * reached only through the public constructor.
     */
    public static final ComposableLambdas2 cursorHandleModifier = new ComposableLambdas2(0);
    public static final ComposableLambdas2 okButtonText = new ComposableLambdas2(1);
    public static final ComposableLambdas2 categorySpacer = new ComposableLambdas2(2);
    public static final ComposableLambdas2 contentSpacerA = new ComposableLambdas2(3);
    public static final ComposableLambdas2 contentSpacerB = new ComposableLambdas2(4);
    public static final ComposableLambdas2 contentDivider = new ComposableLambdas2(5);
    public static final ComposableLambdas2 contentSpacerC = new ComposableLambdas2(6);
    public static final ComposableLambdas2 selectedCard = new ComposableLambdas2(7);
    public static final ComposableLambdas2 contentProgress = new ComposableLambdas2(8);
    public static final ComposableLambdas2 selectedChip = new ComposableLambdas2(9);
    public static final ComposableLambdas2 contentDividerB = new ComposableLambdas2(10);
    public static final ComposableLambdas2 loadingMoreFooter = new ComposableLambdas2(11);
    public static final ComposableLambdas2 contextMenuContent = new ComposableLambdas2(12);
    public static final ComposableLambdas2 dialogNavigatorPlaceholder = new ComposableLambdas2(13);
    public static final ComposableLambdas2 cancelButton = new ComposableLambdas2(14);
    public static final ComposableLambdas2 miniPlayerOkButton = new ComposableLambdas2(15);
    public static final ComposableLambdas2 playerSpacerA = new ComposableLambdas2(16);
    public static final ComposableLambdas2 playerSpacerB = new ComposableLambdas2(17);
    public static final ComposableLambdas2 playerCardSpacer = new ComposableLambdas2(18);
    public static final ComposableLambdas2 playerSpacerC = new ComposableLambdas2(19);
    public static final ComposableLambdas2 searchLoadingFooter = new ComposableLambdas2(20);
    public static final ComposableLambdas2 settingsCancelButton = new ComposableLambdas2(21);
    public static final ComposableLambdas2 acceptButton = new ComposableLambdas2(22);
    public static final ComposableLambdas2 declineButton = new ComposableLambdas2(23);
    public static final ComposableLambdas2 videoPlayerOkButton = new ComposableLambdas2(24);
    public static final ComposableLambdas2 animatedVisibilityContent = new ComposableLambdas2(25);
    /**
     * Fixed at construction and read once per invoke to pick the branch; since it is final and the
     * class has no other field, invoking one instance from several compositions shares no mutable
     * state.
     */
    public final int index;

    /**
     * Accepts any int without a range check: 26 selects the navigation-bar padding helper, and any
     * other value outside 0 to 26, such as 27 or -1, falls through to the status-bar padding in
     * default.
     */
    public ComposableLambdas2(int i) {
        this.index = i;
    }

    /**
     * Index 26 comes here. It remembers a windowInsetsPadding for the current insets holder's
     * navigation bars and returns that instead of unit. The arguments are the modifier, the
     * composer and the packed changed flags.
     */
    private final Object rememberWindowInsetsPadding(Object p0, Object p1, Object p2) {
        // The returned padding is built on Modifier.Companion and is not chained onto this
        // incoming modifier, unlike index 0, which appends to the modifier it receives.
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        // The flags arrive as a boxed Number and are read with intValue, so any Number subclass is
        // accepted; here they reach only the trace call.
        int changed = ((Number) p2).intValue();
        // Opens a replace group that must be closed by the endReplaceGroup further down; returning
        // between the two would leave the composer's group stack unbalanced.
        composer.startReplaceGroup(359872873);
        // Trace start and end are guarded by the same check, so when tracing is off neither runs
        // and the pair stays matched.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359872873, changed, -1,
                    "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.android.kt:240)");
        }
        WeakHashMap holders = InsetsHolder.HOLDERS;
        // Looks up the insets holder for the current composition; this holder is the only key the
        // remembered padding depends on.
        InsetsHolder holder = InsetsHolder.current(composer);
        // changed writes the holder into a slot, so it has to run before rememberedValue on every
        // composition; swapping the two calls would make each read the other's slot.
        boolean holderChanged = composer.changed(holder);
        Object remembered = composer.rememberedValue();
        // The padding object is rebuilt only when the insets holder differs from the last
        // composition or the slot is still empty. Recompositions with the same holder get back the
        // same padding modifier.
        if (holderChanged || remembered == Composer.Companion.getEmpty()) {
            // Reads the navigation-bar insets from the holder; the default branch runs the same
            // steps against the status-bar insets.
            remembered = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, holder.navigationBars);
            composer.updateRememberedValue(remembered);
        }
        Modifier padding = (Modifier) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // Returns the padding modifier rather than unit, so callers using index 26 must treat the
        // invoke result as a Modifier.
        return padding;
    }

    /**
     * Dispatches on index with one case per constant; each case does its own casts, its own skip
     * decision and its own trace pairing, so nothing carries over between branches or between
     * calls.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The shared base modifier and return value. Every branch returns unit except 26 and
        // default, which return a modifier or padding.
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = UnitResult.INSTANCE;
        switch (this.index) {
            // Builds a drawing modifier for the cursor handle whose colour comes from the current
            // selection colours; like the padding branches it has no skip check and returns a
            // Modifier.
            case 0: {
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                composer.startReplaceGroup(-2126899193);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2126899193, changed, -1,
                            "androidx.compose.foundation.text.drawCursorHandle.<anonymous> (AndroidCursorHandle.android.kt:87)");
                }
                // Reading the composition local ties this group to it, so a change in selection
                // colours recomposes here and yields a new handleColor.
                long handleColor = ((SelectionColorSet) composer.consume(SelectionColorsLocal.LOCAL)).handleColor;
                // Compares the packed colour, as a long, with the value stored at the previous
                // composition; going from one handle colour to another makes this true even when
                // the drawer slot is already filled.
                boolean colorChanged = composer.changed(handleColor);
                Object remembered = composer.rememberedValue();
                // On first composition the slot is empty and a CursorHandleDrawer is created with
                // the colour and 0, then stored; later compositions with an unchanged colour get
                // the same drawer back and allocate nothing.
                if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CursorHandleDrawer(handleColor, 0);
                    composer.updateRememberedValue(remembered);
                }
                // Uses then so whatever the caller already placed on the modifier stays first in
                // the chain and the handle drawing is appended after it.
                Modifier result = modifier.then(androidx.compose.ui.draw.a_2.b(emptyModifier, (CacheDrawBlock) remembered));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Closed after the trace end so the trace section nests inside the replace group,
                // mirroring the order in which they were opened.
                composer.endReplaceGroup();
                return result;
            }
            // Label content for a TextButton showing OK; cases 14, 15, 21 and 24 have the same
            // shape with their own text and trace key.
            case 1: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Throws a NullPointerException naming $this$TextButton if the scope is null; no
                // other part of the branch reads the scope.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips the body when bit 0 of the flags is clear, bit 4 is set and the composer
                // can skip: changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and runs
                // the body.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps the slots written by the previous run in place instead
                    // of emitting the text again, and no trace section is opened on this path.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561976049, changed, -1,
                                "com.example.iptvapp.ui.components.epg.ComposableSingletons$CanvasEpgGridKt.lambda$-561976049.<anonymous> (CanvasEpgGrid.kt:219)");
                    }
                    // Passes the label with null and zero values for every other parameter,
                    // followed by the same three trailing ints used by the OK and Cancel labels in
                    // cases 14, 15, 21 and 24, so those calls change together.
                    TextComposable.text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns unit on both the skip path and the run path.
                return unit;
            }
            // Indicator item placed under a lazy grid item scope, using a fixed spacing instead of
            // a shared constant.
            case 2: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1277637047, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$CategoryDetailScreenKt.lambda$1277637047.<anonymous> (CategoryDetailScreen.kt:150)");
                    }
                    // a_2.n gets 0.0F, the spacing and a trailing 1, and the indicator gets false
                    // with flags 6 and 2, the same values as cases 3, 4, 6, 16, 17 and 19, which
                    // differ only in spacing source and scope type.
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, 16, 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 3: {
                // Takes a lazy list item scope; case 4 makes the identical indicator call under a
                // lazy grid item scope, so the constant chosen must match the kind of lazy layout
                // at the call site or the cast fails.
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1689885804, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$-1689885804.<anonymous> (ContentComponents.kt:308)");
                    }
                    // Cases 3, 4 and 6 share this call and its spacing. Case 2 uses a fixed 16 and
                    // cases 16, 17 and 19 use PlayerComposables.getItemSpacing().
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, ContentComponents.contentPadding, 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Same indicator call as case 3 but cast from a grid item scope, so this constant
            // belongs in a lazy grid and not in a lazy list.
            case 4: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(101120794, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$101120794.<anonymous> (ContentComponents.kt:469)");
                    }
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, ContentComponents.contentPadding, 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Shows the indicator with a null modifier and true, passing 48 and 1 as flags; case
            // 10 is identical apart from its trace key.
            case 5: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1409429829, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$1409429829.<anonymous> (ContentComponents.kt:1045)");
                    }
                    // Passing null instead of a modifier means this branch applies no spacing of
                    // its own, in contrast with cases 3, 4 and 6.
                    ListStateIndicator.indicator(null, true, composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Third list-item copy of the content-padding indicator from case 3, differing only in
            // its trace key.
            case 6: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1741679262, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$1741679262.<anonymous> (ContentComponents.kt:507)");
                    }
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, ContentComponents.contentPadding, 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Draws a check icon as content of an ElevatedCard column; case 9 repeats this branch
            // exactly apart from the trace key, so edits to one belong in both.
            case 7: {
                ColumnScope elevatedCard = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(elevatedCard, "$this$ElevatedCard");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1862880372, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$1862880372.<anonymous> (ContentComponents.kt:1369)");
                    }
                    // ComposeHelpers.checkIcon is called each time the body runs; the icon is not
                    // stored in a remembered slot here.
                    ImageVector check = ComposeHelpers.checkIcon();
                    // This inner trace pair nests inside the outer one: it opens and closes around
                    // the theme read, and only then is the outer section closed after the icon.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Reading the colour scheme local subscribes this group, so a theme change
                    // recomposes the branch and yields a new tint.
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The tint is the onPrimary entry of the scheme read just above.
                    long tint = colors.onPrimary;
                    // Passes Selected as the content description read by accessibility services, a
                    // modifier built from 24 and then 4, and 432 as the flag value.
                    ButtonComposable.icon(check, "Selected",
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.p(emptyModifier, 24),
                            4), tint, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Emits one ContentComponents.skeletonCard with a null modifier and 180 as its second
            // argument, passing 48 as flags.
            case 8: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2018961766, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$2018961766.<anonymous> (ContentComponents.kt:1082)");
                    }
                    ContentComponents.skeletonCard(null, 180, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Duplicate of case 7 for another call site; only the trace key differs.
            case 9: {
                ColumnScope elevatedCard = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(elevatedCard, "$this$ElevatedCard");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(573208749, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$573208749.<anonymous> (ContentComponents.kt:681)");
                    }
                    ImageVector check = ComposeHelpers.checkIcon();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long tint = colors.onPrimary;
                    ButtonComposable.icon(check, "Selected",
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.p(emptyModifier, 24),
                            4), tint, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Same null-modifier, true indicator as case 5, under its own trace key.
            case 10: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(799897892, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$799897892.<anonymous> (ContentComponents.kt:1012)");
                    }
                    ListStateIndicator.indicator(null, true, composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Builds a loading row by hand: a box layout node containing a row layout node, which
            // holds a progress indicator followed by a label styled from the theme's typography
            // and colours.
            case 11: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(916094685, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$916094685.<anonymous> (ContentComponents.kt:895)");
                    }
                    // A separate Modifier.Companion is used as the base for the children here; it
                    // is the same companion object that emptyModifier holds.
                    Modifier base = Modifier.Companion;
                    // The box modifier is built from 1.0F and ContentComponents.contentPadding,
                    // the same constant used by the spacers in cases 3, 4 and 6, so changing it
                    // moves all of them.
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(base,
                            1.0F), ContentComponents.contentPadding);
                    // The box policy is computed before the node is started so it is ready to be
                    // written immediately after the node is created or reused.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, false);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its high
                    // and low halves; that int is compared with the remembered value further down.
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized before startReusableNode, and the result is
                    // applied to the node only after the measure policy, locals and key hash.
                    Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    NodeFactory factory = LayoutUiNodeCompanion.nodeFactory;
                    // Emitting a layout node needs an applier; with none present
                    // ComposablesKt.invalidApplier is called instead of continuing silently.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the reusable node group for the box; the only call after the children
                    // is StringConcat.endNodesAndCheckTrace, with no separate endNode in this
                    // branch.
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on later
                    // ones the existing node at this position is reused, so the setters below must
                    // give the same result on either path.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Updater.constructor_impl hands back the composer through which the box's
                    // properties are written.
                    Composer boxComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = LayoutUiNodeCompanion.setMeasurePolicy;
                    // Properties are written in a fixed order, measure policy, composition locals,
                    // key hash and finally modifier, and the row below follows the same order.
                    Updater.set_impl_2(boxComposer, boxPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = LayoutUiNodeCompanion.setCompositionLocals;
                    Updater.set_impl_2(boxComposer, localMap, setCompositionLocals);
                    NodeSetter setCompositeKeyHash = LayoutUiNodeCompanion.setCompositeKeyHash;
                    // Writes the key hash only when the node is new or the remembered hash
                    // differs: a reused node whose stored value equals keyHash skips the write,
                    // while a node being inserted gets it unconditionally.
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), keyHash)) {
                        StringConcat.applyCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = LayoutUiNodeCompanion.setModifier;
                    Updater.set_impl_2(boxComposer, materialized, setModifier);
                    // The row takes its vertical alignment from Alignment2.rowAlignment and its
                    // horizontal arrangement from Arrangements.defaultHorizontal.
                    Alignment.Vertical rowAlignment = Alignment2.rowAlignment;
                    // ColumnLayoutHelper.measurePolicy is given a horizontal arrangement and a
                    // vertical alignment here, with 48 as its flag value, and the result is used
                    // as the row's policy.
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.defaultHorizontal, rowAlignment, composer, 48);
                    // Read again after the box node was opened, so the row gets its own key hash
                    // rather than reusing the box's value.
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    // The row receives the bare base modifier; all sizing and padding in this
                    // branch sit on the box and on the children.
                    Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer, base);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // StringConcat.initNode takes the row policy, the locals and their setters in
                    // one call, where the box used constructor_impl and separate set_impl_2 calls.
                    Composer rowComposer = StringConcat.initNode(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setCompositionLocals);
                    if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                        StringConcat.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(rowComposer, rowModifier, setModifier);
                    // First child of the row; 16 goes into c.p, 2 is the float argument, and 390
                    // and 26 are passed as flags.
                    DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(base, 16), 0L, 2, 0L, 0, composer, 390, 26);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography is read through its composition local inside its own trace pair,
                    // the same way the colour scheme is read right after.
                    Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // bodySmall is used here, whereas the similar loading row in case 20 uses
                    // bodyMedium.
                    TextStyle bodySmall = typeScale.bodySmall;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long textColor = colors.onSurfaceVariant;
                    // The label text begins with a space, its modifier is built from base and
                    // ContentComponents.startPadding, and 54 and 65528 are passed unchanged as the
                    // trailing values.
                    TextComposable.text(" Loading more...",
                            androidx.compose.foundation.layout.a_2.p(base, ContentComponents.startPadding, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 54, 0, 65528);
                    // Last call of the branch; its boolean result decides whether the outer trace
                    // section opened above is ended.
                    if (StringConcat.endNodesAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Draws a context-menu divider coloured from the ContextMenuColorSet argument; unlike
            // most branches it folds that argument's change state into the flags itself.
            case 12: {
                ContextMenuColorSet colors = (ContextMenuColorSet) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When bits 1 and 2 are both clear the caller gave no verdict on colors, so the
                // composer is asked, adding 4 for changed and 2 for unchanged; for example, flags
                // 0 with an unchanged colour set become 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(colors) ? 4 : 2;
                }
                // The first argument is false only when the masked flags equal 18; flags 16 with
                // unchanged colors give 18 and allow a skip, while changed colors give 20, and 20
                // & 19 = 16 asks for the body to run.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-355168742, changed, -1,
                                "androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUi_androidKt.lambda$-355168742.<anonymous> (ContextMenuUi.android.kt:305)");
                    }
                    // ContextMenuSpec.dividerVerticalPadding, 1.0F and
                    // ContextMenuSpec.dividerHeight shape the modifier first, then a_2.b gets
                    // dividerColor and the rectangle shape, and BoxLayout.box emits it with flags
                    // 0.
                    BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a_2.n(emptyModifier,
                            0.0F, ContextMenuSpec.dividerVerticalPadding, 1), 1.0F), ContextMenuSpec.dividerHeight), colors.dividerColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when shouldExecute declines, leaving the previously emitted divider
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Content for a NavBackStackEntry that emits nothing: it only opens and closes a trace
            // section and has no skip check.
            case 13: {
                NavBackStackEntry entry = (NavBackStackEntry) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1092249270, changed, -1,
                            "androidx.navigation.compose.ComposableSingletons$DialogNavigatorKt.lambda$-1092249270.<anonymous> (DialogNavigator.kt:58)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Cancel label for a TextButton; case 21 is the same apart from its trace key.
            case 14: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-579723153, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-579723153.<anonymous> (LoginScreen.kt:1747)");
                    }
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // OK label, identical to cases 1 and 24 apart from the trace key.
            case 15: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1252779734, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$MiniPlayerScreenKt.lambda$-1252779734.<anonymous> (MiniPlayerScreen.kt:582)");
                    }
                    TextComposable.text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // PlayerComposables.getItemSpacing is called each time this body runs; case 17 makes
            // the identical call and case 19 the same call under a grid scope.
            case 16: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-5362410, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-5362410.<anonymous> (PlayerScreen.kt:5607)");
                    }
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, PlayerComposables.getItemSpacing(), 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 17: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1058744078, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1058744078.<anonymous> (PlayerScreen.kt:4450)");
                    }
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, PlayerComposables.getItemSpacing(), 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Builds a box from the doubled player item spacing that holds a single progress
            // indicator; with only one node started, it closes that node with an explicit endNode.
            case 18: {
                LazyItemScope scope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1938722738, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1938722738.<anonymous> (PlayerScreen.kt:4324)");
                    }
                    float size = PlayerComposables.getItemSpacing();
                    // factor is used twice: it doubles the spacing for the box and is also the
                    // indicator's float argument, so changing it alters both.
                    float factor = 2;
                    // c.t receives the doubled spacing and c.c receives 1.0F; for example, a
                    // spacing of 8 would pass 16 here.
                    Modifier boxModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.t(emptyModifier,
                            size * factor), 1.0F);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, false);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    NodeFactory factory = LayoutUiNodeCompanion.nodeFactory;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Writes the box properties in the same order as cases 11 and 20, with the key
                    // hash guarded by the same inserting-or-different check.
                    Composer boxComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(boxComposer, boxPolicy, LayoutUiNodeCompanion.setMeasurePolicy);
                    Updater.set_impl_2(boxComposer, localMap, LayoutUiNodeCompanion.setCompositionLocals);
                    NodeSetter setCompositeKeyHash = LayoutUiNodeCompanion.setCompositeKeyHash;
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), keyHash)) {
                        StringConcat.applyCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(boxComposer, materialized, LayoutUiNodeCompanion.setModifier);
                    // The indicator receives 20 through c.p, factor as its float argument, and
                    // flags 390 and 26.
                    DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(emptyModifier, 20), 0L, factor, 0L, 0, composer, 390, 26);
                    // Closes the one box node started above; without it the node started by
                    // startReusableNode would stay open for the caller's following content.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Same spacing indicator as cases 16 and 17, but the argument must be a lazy grid item
            // scope.
            case 19: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1948524728, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$1948524728.<anonymous> (PlayerScreen.kt:5304)");
                    }
                    ListStateIndicator.indicator(androidx.compose.foundation.layout.a_2.n(emptyModifier, 0.0F, PlayerComposables.getItemSpacing(), 1), false, composer, 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // A loading row built like case 11, but the box modifier uses 16, the row is spaced
            // with Arrangements.spacedBy(8), and the label uses bodyMedium with no modifier of its
            // own.
            case 20: {
                LazyGridItemScope scope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-910799716, changed, -1,
                                "com.example.iptvapp.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$-910799716.<anonymous> (SearchOverlay.kt:599)");
                    }
                    Modifier boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(emptyModifier,
                            1.0F), 16);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, false);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    NodeFactory factory = LayoutUiNodeCompanion.nodeFactory;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = LayoutUiNodeCompanion.setMeasurePolicy;
                    Updater.set_impl_2(boxComposer, boxPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = LayoutUiNodeCompanion.setCompositionLocals;
                    Updater.set_impl_2(boxComposer, localMap, setCompositionLocals);
                    NodeSetter setCompositeKeyHash = LayoutUiNodeCompanion.setCompositeKeyHash;
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), keyHash)) {
                        StringConcat.applyCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = LayoutUiNodeCompanion.setModifier;
                    Updater.set_impl_2(boxComposer, materialized, setModifier);
                    Arrangement.Horizontal defaultArrangement = Arrangements.defaultHorizontal;
                    // Unlike case 11, the row policy receives Arrangements.spacedBy(8) rather than
                    // Arrangements.defaultHorizontal, with 54 as the flag value.
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.spacedBy(8), Alignment2.rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer, emptyModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Same combined row setup as case 11; the key hash check that follows guards
                    // the write the same way.
                    Composer rowComposer = StringConcat.initNode(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setCompositionLocals);
                    if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                        StringConcat.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(rowComposer, rowModifier, setModifier);
                    // Indicator with 24 through c.p, 0.0F as its float argument and flags 6 and
                    // 30, compared with 16, 2, 390 and 26 in case 11.
                    DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(emptyModifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle bodyMedium = typeScale.bodyMedium;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The label takes onSurfaceVariant as its colour, the same scheme entry case
                    // 11 uses for its label.
                    TextComposable.text("Loading more results...", null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium,
                            composer, 6, 0, 65530);
                    // Ends the nodes and decides on the trace end the same way as case 11.
                    if (StringConcat.endNodesAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Cancel label matching case 14, under its own trace key.
            case 21: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1730585228, changed, -1,
                                "com.example.iptvapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1730585228.<anonymous> (SettingsScreen.kt:694)");
                    }
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Accept label for a Button scope rather than a TextButton, so the null check names
            // $this$Button; the text starts with a check mark.
            case 22: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1152210231, changed, -1,
                                "com.example.iptvapp.ui.composables.ComposableSingletons$TermsAndConditionsDialogKt.lambda$-1152210231.<anonymous> (TermsAndConditionsDialog.kt:34)");
                    }
                    // Unlike the plain labels, this call sets the weight argument to
                    // TextWeights.emphasis and passes 196614 and 131038 where those pass 6 and
                    // 131070.
                    TextComposable.text("\u2713 Accept & Continue", null, 0L, 0L, null, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196614, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Decline label using TextWeights.plain with the same trailing values as the accept
            // label in case 22.
            case 23: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1623751336, changed, -1,
                                "com.example.iptvapp.ui.composables.ComposableSingletons$TermsAndConditionsDialogKt.lambda$-1623751336.<anonymous> (TermsAndConditionsDialog.kt:48)");
                    }
                    TextComposable.text("Decline", null, 0L, 0L, null, TextWeights.plain, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196614, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // OK label as in cases 1 and 15, under its own trace key.
            case 24: {
                RowScope scope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1641872771, changed, -1,
                                "com.example.iptvapp.ui.components.videoplayer.ComposableSingletons$VideoPlayerKt.lambda$1641872771.<anonymous> (VideoPlayer.kt:534)");
                    }
                    TextComposable.text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            // Progress content for AnimatedVisibility; it has no skip check, so the indicator is
            // emitted every time this content runs.
            case 25: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(293329436, changed, -1,
                            "com.example.iptvapp.ui.composables.ComposableSingletons$VideoPlayerViewKt.lambda$293329436.<anonymous> (VideoPlayerView.kt:1038)");
                }
                // ColorValue.White is passed as the colour, with a null modifier and flags 48 and
                // 29.
                DividerComposable.CircularProgressIndicator(null, ColorValue.White, 0.0F, 0L, 0, composer, 48, 29);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Index 26 is delegated to the helper, which builds its padding from the
            // navigation-bar insets.
            case 26:
                return rememberWindowInsetsPadding(p0, p1, p2);
            // Catches every index other than 0 through 26; it repeats the helper's steps but
            // builds the padding from the status-bar insets.
            default: {
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Opens a replace group with the same key as the index 26 helper; the two differ
                // only in which insets of the holder they read.
                composer.startReplaceGroup(359872873);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(359872873, changed, -1,
                            "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.android.kt:240)");
                }
                WeakHashMap holders = InsetsHolder.HOLDERS;
                InsetsHolder holder = InsetsHolder.current(composer);
                // The holder comparison runs before the remembered slot is read, in the same slot
                // order as the helper.
                boolean holderChanged = composer.changed(holder);
                Object remembered = composer.rememberedValue();
                if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                    // statusBars takes the place of the navigationBars used for index 26.
                    remembered = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, holder.statusBars);
                    composer.updateRememberedValue(remembered);
                }
                Modifier padding = (Modifier) remembered;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                // Returned as a Modifier, like the results of index 0 and index 26.
                return padding;
            }
        }
    }
}
