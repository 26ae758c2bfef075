package app.core;

import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.billingclient.api.ProductDetails;
import com.dramerix.iptvverse.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;

/**
 * Holds only static composables. Because the class is abstract it cannot be instantiated directly,
 * so callers reach everything through the static methods.
 */
public abstract class SubscriptionScreenKt {
    /**
     * Draws one benefit as a row of icon, spacer and text. In the changed mask, icon owns slot 0
     * and text owns slot 1. PremiumBenefitsList passes changed as 0, which leaves both slots
     * unknown, so both arguments are compared here.
     */
    public static final void BenefitItem(androidx.compose.ui.graphics.vector.ImageVector icon, String text, Composer composer, int changed) {
        // The integer is this composable's group key. The runtime matches groups across
        // recompositions by this key, so it must stay unique among the groups here and must not
        // change between builds.
        Composer composerStartRestartGroup = composer.startRestartGroup(-277353252);
        int changedIcon;
        // Each parameter owns three bits of changed, starting at bit 1, and bit 0 forces
        // recomposition. When the caller leaves the low two bits of slot 0 at zero, meaning
        // unknown, the composer compares icon with the value stored in its slot. It then records 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changedIcon = changed | (composerStartRestartGroup.changed(icon) ? 4 : 2);
        } else {
            changedIcon = changed;
        }
        // Text gets the same treatment in slot 1 (bits 4 to 6), with 32 for changed and 16 for
        // unchanged. Example: with changed = 0 and both values equal to last time, dirty becomes 2
        // | 16 = 18.
        int dirty = (changed & 0x30) == 0 ? changedIcon | (composerStartRestartGroup.changed(text) ? 32 : 16) : changedIcon;
        // Mask 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when no
        // force bit is set and both slots say unchanged. Example: dirty 18 skips, while dirty 20
        // (icon changed) masks to 16 and runs the body. Skipping also needs the composer itself to
        // permit it.
        if ((dirty & 0x13) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is recording. Each traceEventStart is
            // paired with the traceEventEnd after the body, so the two must stay inside the same
            // branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-277353252, dirty, -1,
                        "com.example.iptvverse.ui.screens.BenefitItem (SubscriptionScreen.kt:389)");
            }
            Alignment.Vertical rowCenter = Alignment2.rowCenter;
            Modifier modifier = BlankModifier.INSTANCE;
            // The row policy is built from Arrangements.rowStart and Alignment2.rowCenter. The
            // trailing 48 is the changed mask handed to ColumnLayoutHelper.rowPolicy.
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowPolicy(Arrangements.rowStart, rowCenter, composerStartRestartGroup, 48);
            // The composite key hash identifies this position in the composition. It is folded
            // from a long to an int with Long.hashCode, and is later written to the node only when
            // it differs.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            // Node emission needs an applier. Without one, ComposablesKt.invalidApplier reports
            // the problem before any node is started.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is created from NodeOps.constructor. On
            // recomposition the node already at this position is reused, so the setter calls that
            // follow update it in place rather than rebuilding it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The node's properties go through NodeOps setters in a fixed order: measure policy,
            // composition locals, composite key and modifier. Every layout in this class repeats
            // the same order.
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, rowPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            // The key hash is written only for a new node or when the remembered hash differs.
            // Reused nodes whose key did not move therefore skip the write.
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            // Icon tint and, further down, the text color both come from Alignment2.colors for
            // this composer, so the two parts of the row read the same color set.
            long iconTint = Alignment2.colors(composerStartRestartGroup).iconTint;
            // The icon call receives icon's slot bits from dirty (dirty & 0xe) plus the fixed bits
            // 0x1b0 for its other arguments. Its second argument is null here, whereas
            // SubscriptionHeader passes a label string in the same position.
            ButtonComposable.icon(icon, null,
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c.p(modifier, 24), 0.0F, 2,
                    0.0F, 0.0F, 13), iconTint, composerStartRestartGroup, dirty & 0xe | 0x1b0, 0);
            // A spacer built from 8 sits between the icon and the text, so the two never touch.
            Spacing.spacer(androidx.compose.foundation.layout.c.t(modifier, 8), composerStartRestartGroup, 6);
            androidx.compose.ui.text.TextStyle bodyStyle = Alignment2.typography(composerStartRestartGroup).body;
            long lineHeight = KeyEventUtils.sp(18);
            // dirty >> 3 & 0xe moves text's slot bits (4 to 6) down to bits 1 to 3, which is the
            // first slot of Texts.text, so that call can reuse this comparison. Example: dirty 18
            // gives 18 >> 3 = 2, and 2 & 0xe = 2, which means unchanged. The line height is built
            // from 18.
            Texts.text(text, null, Alignment2.colors(composerStartRestartGroup).bodyText, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle,
                    composerStartRestartGroup, dirty >> 3 & 0xe, 6, 64506);
            // Closes the row node opened by startReusableNode. Starts and ends must pair up before
            // endRestartGroup, or the composer's group structure breaks.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime will not restart this group by itself. Otherwise a
        // RestartBlock is registered, built from the incoming changed and the same icon and text,
        // so this composable can be invoked again on its own.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(changed, 19, icon, text));
        }
    }

    /**
     * Puts a spacer, the header and a divider above a row. In that row the benefits column gets
     * weight 0.6 and the purchase box weight 0.4, with a spacer built from 32 between them. Slots
     * in changed: state 0, startPurchase 1, startGoogleSignIn 2, isSelected 3.
     */
    public static final void LandscapeSubscriptionLayout(AuthUiState state, kotlin.jvm.functions.Function2 startPurchase, kotlin.jvm.functions.Function0 startGoogleSignIn,
            boolean isSelected, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(87103720);
        int dirty;
        // Bit 3 of state's slot chooses how state is compared: when it is clear, changed is used
        // (equality); when it is set, changedInstance is used (identity). SubscriptionContent
        // always sets it by passing 8.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(state) : composerStartRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startPurchase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit and the low bit of all four slots. 1170 (0x492) means all four
        // arguments are unchanged and nothing forces a rerun.
        if ((dirty & 0x493) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(87103720, dirty, -1,
                        "com.example.iptvverse.ui.screens.LandscapeSubscriptionLayout (SubscriptionScreen.kt:153)");
            }
            // Every modifier in this layout starts from BlankModifier.INSTANCE and is extended
            // through helper calls.
            Modifier modifier = BlankModifier.INSTANCE;
            Modifier fillSize = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            Alignment.Horizontal columnCenter = Alignment2.columnCenter;
            Arrangement.Vertical columnTop = Arrangements.columnTop;
            // The outer column combines Arrangements.columnTop with Alignment2.columnCenter, and
            // fillSize is the modifier materialized for it.
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(columnTop, columnCenter, composerStartRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node constructor is fetched once and reused for every node this method emits:
            // the outer column, the row, the benefits column and the purchase box.
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            NodeUpdate setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set_impl_2(nodeUpdater, columnPolicy, setMeasurePolicy);
            NodeUpdate setLocals = NodeOps.setLocals;
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            NodeUpdate setModifier = NodeOps.setModifier;
            Updater.set_impl_2(nodeUpdater, materialized, setModifier);
            // gap is 8. It feeds both the top spacer and the divider, so changing it moves both at
            // once.
            float gap = 8;
            Spacing.spacer(androidx.compose.foundation.layout.c.h(modifier, gap), composerStartRestartGroup, 6);
            // The header is called with isLandscape and isPremium both true. The mask 6 marks the
            // first slot as static (0b11 shifted by one), while isPremium's slot stays unknown and
            // is compared inside the header.
            SubscriptionHeader(true, true, composerStartRestartGroup, 6);
            CoroutineBuilders.divider(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, gap, 1), 0.0F, 0L, composerStartRestartGroup, 6, 6);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c.f(modifier, 1.0F), 0.0F,
                    gap, 0.0F, 0.0F, 13);
            Alignment.Vertical rowCenter = Alignment2.rowCenter;
            // The inner row uses Arrangements.rowStart and Alignment2.rowCenter, like each
            // BenefitItem row.
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowPolicy(Arrangements.rowStart, rowCenter, composerStartRestartGroup, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap rowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, rowModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // StringConcat.initNode receives the row policy, the row's locals and the two setters.
            // It returns the updater that the key and modifier writes below use.
            Composer rowUpdater = StringConcat.initNode(composerStartRestartGroup, rowPolicy, setMeasurePolicy, rowLocalMap, setLocals);
            if (rowUpdater.getInserting() || !Checks.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                StringConcat.updateCompositeKey(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
            // Weights 0.6 here and 0.4 at the purchase box go to the row's two weighted children.
            // The spacer between them is given no weight.
            Modifier benefitsModifier = ButtonScope.weight(modifier, 0.6F);
            MeasurePolicy benefitsPolicy = ColumnLayoutHelper.columnPolicy(columnTop, columnCenter, composerStartRestartGroup, 48);
            int benefitsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap benefitsLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, benefitsModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The benefits column is set up through StringConcat.applyColumnNode with its policy,
            // locals and setters. Its key and modifier are then written the same way as for the
            // row.
            Composer benefitsUpdater = StringConcat.applyColumnNode(composerStartRestartGroup, benefitsPolicy, setMeasurePolicy, benefitsLocalMap, setLocals);
            if (benefitsUpdater.getInserting() || !Checks.areEqual(benefitsUpdater.rememberedValue(), benefitsKeyHash)) {
                StringConcat.updateCompositeKey(benefitsKeyHash, benefitsUpdater, benefitsKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(benefitsUpdater, benefitsMaterialized, setModifier);
            // The benefits list runs in compact mode (true). PremiumBenefitsList uses that flag to
            // pick 4 instead of 12 as the spacing between its rows.
            PremiumBenefitsList(true, composerStartRestartGroup, 6);
            // The benefits column is closed before the spacer is emitted. As a result the spacer
            // becomes a child of the row, between the two weighted parts, and is not placed inside
            // the column.
            composerStartRestartGroup.endNode();
            Spacing.spacer(androidx.compose.foundation.layout.c.t(modifier, 32), composerStartRestartGroup, 6);
            Modifier purchaseModifier = ButtonScope.weight(modifier, 0.4F);
            // The purchase box uses Alignment2.boxStart. Its node is opened with the same
            // constructor and setters as the row.
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment2.boxStart, false);
            int purchaseKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap purchaseLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier purchaseMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, purchaseModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer purchaseUpdater = StringConcat.initNode(composerStartRestartGroup, boxPolicy, setMeasurePolicy, purchaseLocalMap, setLocals);
            if (purchaseUpdater.getInserting() || !Checks.areEqual(purchaseUpdater.rememberedValue(), purchaseKeyHash)) {
                StringConcat.updateCompositeKey(purchaseKeyHash, purchaseUpdater, purchaseKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(purchaseUpdater, purchaseMaterialized, setModifier);
            // This builds the section's changed mask. State keeps bits 1 to 3, and startPurchase
            // and startGoogleSignIn keep bits 4 to 9 because their slot positions match. 0xc00
            // marks the literal isLandscape (slot 3) as static, 8 sets state's identity bit, and
            // dirty << 3 & 0xe000 moves isSelected from bits 10 to 12 to slot 4. Example:
            // isSelected unchanged, 1024, becomes 8192.
            SubscriptionPurchaseSection(dirty & 0xe | 0xc08 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0xe000, state, startGoogleSignIn,
                    startPurchase, composerStartRestartGroup, true, isSelected);
            // Three ends close, in order, the purchase box, the row and the outer column. The
            // benefits column was already closed before the spacer.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart block keeps the incoming changed rather than the computed dirty, together
        // with the four arguments.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(state, startPurchase, startGoogleSignIn, isSelected, changed, 1));
        }
    }

    /**
     * Stacks a spacer, the header, a divider, the full benefits list and the purchase section in
     * one column centered with Alignment2.columnCenter. Unlike the landscape layout there is no
     * side-by-side row and the list is not compact. The slot order in changed matches the
     * landscape layout.
     */
    public static final void PortraitSubscriptionLayout(AuthUiState state, kotlin.jvm.functions.Function2 startPurchase, kotlin.jvm.functions.Function0 startGoogleSignIn,
            boolean isSelected, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-2135565468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(state) : composerStartRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startPurchase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 2048 : 1024;
        }
        // This is the same four-slot skip test as in the landscape layout: 1170 means every
        // argument is unchanged and no force bit is set.
        if ((dirty & 0x493) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2135565468, dirty, -1,
                        "com.example.iptvverse.ui.screens.PortraitSubscriptionLayout (SubscriptionScreen.kt:127)");
            }
            Modifier modifier = BlankModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            Alignment.Horizontal columnCenter = Alignment2.columnCenter;
            Arrangement.Horizontal rowStart = Arrangements.rowStart;
            // Arrangements.spaced(12) puts 12 between each pair of children in this column. That
            // gap comes on top of the explicit spacer built from gap.
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.spaced(12), columnCenter, composerStartRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            float gap = 8;
            Spacing.spacer(androidx.compose.foundation.layout.c.h(modifier, gap), composerStartRestartGroup, 6);
            // Passes isLandscape false and isPremium true. The mask 6 marks the literal first slot
            // as static so the header does not compare it.
            SubscriptionHeader(false, true, composerStartRestartGroup, 6);
            CoroutineBuilders.divider(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, gap, 1), 0.0F, 0L, composerStartRestartGroup, 6, 6);
            // The list runs in non-compact mode, so its rows are spaced 12 apart.
            PremiumBenefitsList(false, composerStartRestartGroup, 6);
            // Uses the same mask mapping as the landscape layout. Here 0xc00 marks the literal
            // false for isLandscape as static, and isSelected again moves from slot 3 to slot 4.
            SubscriptionPurchaseSection(dirty & 0xe | 0xc08 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0xe000, state, startGoogleSignIn,
                    startPurchase, composerStartRestartGroup, false, isSelected);
            // Only the column node was opened in this method, so a single end closes it.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(state, startPurchase, startGoogleSignIn, isSelected, changed, 0));
        }
    }

    /**
     * Builds twelve benefit entries in a fixed order, each pairing an icon with a string resource.
     * It then lays them out as a column of rows, each row holding two BenefitItem cells. compact
     * only changes the spacing between rows.
     */
    public static final void PremiumBenefitsList(boolean compact, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1714761804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is only one parameter. Mask 3 keeps the force bit and compact's low bit, and 2
        // means unchanged and not forced.
        if ((dirty & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1714761804, dirty, -1,
                        "com.example.iptvverse.ui.screens.PremiumBenefitsList (SubscriptionScreen.kt:347)");
            }
            // Icons come from helper methods, from static caches or from the Material icon set.
            // Every text is read through ComposeHelpers.stringResource each time the body runs.
            androidx.compose.ui.graphics.vector.ImageVector historyIcon = ComposeHelpers.recentsIcon();
            String historyText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_history);
            BenefitItemData historyItem = new BenefitItemData(historyIcon, historyText);
            // Spacing.cloudQueue is a static cache that is filled lazily. Null means the vector
            // has not been built yet in this process, so it is built once from path commands and
            // stored; later calls reuse the stored instance.
            androidx.compose.ui.graphics.vector.ImageVector cloudIcon = Spacing.cloudQueue;
            if (cloudIcon == null) {
                // The path coordinates below stay within 0 to 24, matching the four 24 values
                // passed to IconBuilder.
                IconBuilder builder = new IconBuilder("Outlined.CloudQueue", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                // Every built icon is filled with a solid color made from ColorValue.black.
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = ComposeTextUtil.pathStartingAt(19.35F, 10.04F);
                path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.horizontalLineToRelative(13.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                // close ends the outer outline. The moveTo that follows starts an inner contour,
                // so both subpaths end up in the single addPath call.
                path.close();
                path.moveTo(19.0F, 18.0F);
                path.horizontalLineTo(6.0F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                path.horizontalLineToRelative(0.71F);
                path.curveTo(7.37F, 7.69F, 9.48F, 6.0F, 12.0F, 6.0F);
                path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                path.verticalLineToRelative(0.5F);
                path.horizontalLineTo(19.0F);
                path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                path.close();
                // All subpaths are added as one path with the solid fill before build produces the
                // vector.
                IconBuilder.addPath(builder, path.getNodes(), fill);
                cloudIcon = builder.build();
                // Storing the vector means the next call finds a non-null cache and skips the path
                // building.
                Spacing.cloudQueue = cloudIcon;
            }
            String playlistsText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_playlists);
            BenefitItemData playlistsItem = new BenefitItemData(cloudIcon, playlistsText);
            // Uses the same build-once cache as cloudQueue, kept in Spacing.security.
            androidx.compose.ui.graphics.vector.ImageVector securityIcon = Spacing.security;
            if (securityIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Security", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(12.0F, 1.0F);
                path.lineTo(3.0F, 5.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineToRelative(-9.0F, -4.0F);
                // close finishes the outer outline, and the moveTo at 12, 11.99 opens a second
                // subpath inside it.
                path.close();
                path.moveTo(12.0F, 11.99F);
                path.horizontalLineToRelative(7.0F);
                path.curveToRelative(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                path.lineTo(12.0F, 12.0F);
                path.lineTo(5.0F, 12.0F);
                path.lineTo(5.0F, 6.3F);
                path.lineToRelative(7.0F, -3.11F);
                path.verticalLineToRelative(8.8F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                securityIcon = builder.build();
                Spacing.security = securityIcon;
            }
            String parentalText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_parental_controls);
            BenefitItemData parentalItem = new BenefitItemData(securityIcon, parentalText);
            // The favorites, live TV, categories, DVR and external player icons come from helper
            // methods or from Material's filled icon set, not from paths built here.
            androidx.compose.ui.graphics.vector.ImageVector favoritesIcon = SpacingDefaults.favoritesIcon();
            String favoritesText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_favorites);
            BenefitItemData favoritesItem = new BenefitItemData(favoritesIcon, favoritesText);
            // Icons.Filled.LiveTv comes from the Material icons library, which keeps its own
            // lazily built instance.
            androidx.compose.ui.graphics.vector.ImageVector channelsIcon = androidx.compose.material.icons.filled.LiveTvKt.getLiveTv(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String channelsText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_visible_channels);
            BenefitItemData channelsItem = new BenefitItemData(channelsIcon, channelsText);
            androidx.compose.ui.graphics.vector.ImageVector categoriesIcon = ColumnScopeHelper.categoriesIcon();
            String categoriesText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_synced_visible_categories);
            BenefitItemData categoriesItem = new BenefitItemData(categoriesIcon, categoriesText);
            androidx.compose.ui.graphics.vector.ImageVector dvrIcon = androidx.compose.material.icons.filled.FiberDvrKt.getFiberDvr(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String dvrText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_dvr);
            BenefitItemData dvrItem = new BenefitItemData(dvrIcon, dvrText);
            // Uses the same build-once cache, this time in Spacing.cast.
            androidx.compose.ui.graphics.vector.ImageVector castIcon = Spacing.cast;
            if (castIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Cast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(3.0F, 5.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(-7.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(7.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(23.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // The three moveTo blocks after the frame each start a separate closed subpath on
                // the left edge at x = 1, at heights 18, 14 and 10.
                path.moveTo(1.0F, 18.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                path.close();
                path.moveTo(1.0F, 14.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                path.close();
                path.moveTo(1.0F, 10.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(4.97F, 0.0F, 9.0F, 4.03F, 9.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.0F, -6.08F, -4.93F, -11.0F, -11.0F, -11.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                castIcon = builder.build();
                Spacing.cast = castIcon;
            }
            String castText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_cast);
            BenefitItemData castItem = new BenefitItemData(castIcon, castText);
            // The cache for this icon is Cards.fileDownload. It lives in a different class from
            // the other built icons but is filled and reused the same way.
            androidx.compose.ui.graphics.vector.ImageVector downloadIcon = Cards.fileDownload;
            if (downloadIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(18.0F, 15.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(3.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(18.0F);
                path.close();
                path.moveTo(17.0F, 11.0F);
                path.lineToRelative(-1.41F, -1.41F);
                path.lineTo(13.0F, 12.17F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(8.17F);
                path.lineTo(8.41F, 9.59F);
                path.lineTo(7.0F, 11.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.lineTo(17.0F, 11.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                downloadIcon = builder.build();
                Cards.fileDownload = downloadIcon;
            }
            String downloadsText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_offline_downloads);
            BenefitItemData downloadsItem = new BenefitItemData(downloadIcon, downloadsText);
            androidx.compose.ui.graphics.vector.ImageVector externalPlayerIcon = androidx.compose.material.icons.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String externalPlayerText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_external_player);
            BenefitItemData externalPlayerItem = new BenefitItemData(externalPlayerIcon, externalPlayerText);
            // Uses the same build-once cache, kept in Spacing.pictureInPicture.
            androidx.compose.ui.graphics.vector.ImageVector pipIcon = Spacing.pictureInPicture;
            if (pipIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.PictureInPicture", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(19.0F, 7.0F);
                path.horizontalLineToRelative(-8.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(8.0F);
                StringConcat.lineCloseMove(path, 19.0F, 7.0F, 17.0F, 11.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineTo(13.0F, 9.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                // pathAlias refers to the same PathBuilder as path. Commands sent through either
                // name therefore append to one path in call order.
                androidx.compose.ui.graphics.vector.PathBuilder pathAlias = path;
                pathAlias.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                pathAlias.horizontalLineToRelative(18.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                path.lineTo(23.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                StringConcat.moveThenLine(path, 21.0F, 19.01F, 3.0F, 19.01F);
                path.lineTo(3.0F, 4.98F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(14.03F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                pipIcon = builder.build();
                Spacing.pictureInPicture = pipIcon;
            }
            String pipText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_pip);
            BenefitItemData pipItem = new BenefitItemData(pipIcon, pipText);
            // Uses the same build-once cache, kept in Spacing.block. It is the last icon built
            // before the entries are collected.
            androidx.compose.ui.graphics.vector.ImageVector blockIcon = Spacing.block;
            if (blockIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathJoin = PathDefaults.defaultJoin;
                long fillColor = ColorValue.black;
                androidx.compose.ui.graphics.SolidColor fill = ColorValue.solid(fillColor);
                androidx.compose.ui.graphics.vector.PathBuilder path = ComposeTextUtil.pathStartingAt(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(4.0F, 12.0F);
                path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                path.lineTo(5.69F, 16.9F);
                path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                path.lineTo(18.31F, 7.1F);
                path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                blockIcon = builder.build();
                Spacing.block = blockIcon;
            }
            // The array holds twelve entries in display order. Because the list is cut into pairs
            // below, entries 0 and 1 share the first row, 2 and 3 the second, and so on, up to 10
            // and 11 in the sixth row.
            BenefitItemData[] items = new BenefitItemData[12];
            String noAdsText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_benefit_no_ads);
            BenefitItemData noAdsItem = new BenefitItemData(blockIcon, noAdsText);
            items[0] = historyItem;
            items[1] = playlistsItem;
            items[2] = parentalItem;
            items[3] = favoritesItem;
            items[4] = channelsItem;
            items[5] = categoriesItem;
            items[6] = dvrItem;
            items[7] = castItem;
            items[8] = downloadsItem;
            items[9] = externalPlayerItem;
            items[10] = pipItem;
            items[11] = noAdsItem;
            // listOf over the array gives a read-only list of the twelve entries in array order.
            List benefits = kotlin.collections.CollectionsKt.listOf(items);
            Modifier modifier = BlankModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            Arrangement.Horizontal rowStart = Arrangements.rowStart;
            // Row spacing is 4 in compact mode and 12 otherwise. Children align with
            // Alignment2.columnStart, and the trailing 0 leaves every slot of columnPolicy's mask
            // unknown.
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.spaced(compact ? 4 : 12), Alignment2.columnStart, composerStartRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            // A replace group wraps the loop, so the rows emitted inside it are kept apart from
            // the surrounding groups when the body is composed again.
            composerStartRestartGroup.startReplaceGroup(-1709807632);
            // Benefits are laid out two per row
            for (List pair : (ArrayList<List>) kotlin.collections.CollectionsKt.windowed(benefits, 2, 2, false)) {
                // windowed(benefits, 2, 2, false) cuts the list into consecutive pairs without
                // overlap and drops any trailing window shorter than 2. Twelve entries give six
                // pairs: [0,1], [2,3], ..., [10,11]. Each row spans the column's width.
                Modifier rowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
                Arrangement.Horizontal pairRowStart = Arrangements.rowStart;
                // Inside a row the two cells are spaced 8 apart and aligned with
                // Alignment2.rowCenter.
                MeasurePolicy rowPolicy = ColumnLayoutHelper.rowPolicy(Arrangements.spaced(8), Alignment2.rowCenter, composerStartRestartGroup, 54);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap rowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Every node of the row, including both cells, is created with this same
                // constructor.
                NodeConstructor rowConstructor = NodeOps.constructor;
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(rowConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(composerStartRestartGroup);
                NodeUpdate setMeasurePolicy = NodeOps.setMeasurePolicy;
                Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy);
                NodeUpdate setLocals = NodeOps.setLocals;
                Updater.set_impl_2(rowUpdater, rowLocalMap, setLocals);
                NodeUpdate setRowKey = NodeOps.setCompositeKey;
                if (rowUpdater.getInserting() || !Checks.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    StringConcat.updateCompositeKey(rowKeyHash, rowUpdater, rowKeyHash, setRowKey);
                }
                NodeUpdate setModifier = NodeOps.setModifier;
                Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
                // Both cells receive the same weight, 1.0, from ButtonScope.weight, so neither
                // cell is favored over the other in the row.
                Modifier firstCell = ButtonScope.weight(modifier, 1.0F);
                Alignment boxStart = Alignment2.boxStart;
                MeasurePolicy firstPolicy = BoxLayout.boxPolicy(boxStart, false);
                int firstKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap firstLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier firstMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, firstCell);
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(rowConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer firstUpdater = StringConcat.initNode(composerStartRestartGroup, firstPolicy, setMeasurePolicy, firstLocalMap, setLocals);
                if (firstUpdater.getInserting() || !Checks.areEqual(firstUpdater.rememberedValue(), firstKeyHash)) {
                    StringConcat.updateCompositeKey(firstKeyHash, firstUpdater, firstKeyHash, setRowKey);
                }
                Updater.set_impl_2(firstUpdater, firstMaterialized, setModifier);
                // BenefitItem is called with changed 0, which leaves both its slots unknown, so it
                // compares icon and title itself.
                BenefitItem(((BenefitItemData) pair.get(0)).icon, ((BenefitItemData) pair.get(0)).title, composerStartRestartGroup, 0);
                // The first cell is closed before the second is emitted. The row stays open until
                // both cells are done.
                composerStartRestartGroup.endNode();
                Modifier secondCell = ButtonScope.weight(modifier, 1.0F);
                MeasurePolicy secondPolicy = BoxLayout.boxPolicy(boxStart, false);
                int secondKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap secondLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier secondMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, secondCell);
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(rowConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer secondUpdater = StringConcat.initNode(composerStartRestartGroup, secondPolicy, setMeasurePolicy, secondLocalMap, setLocals);
                if (secondUpdater.getInserting() || !Checks.areEqual(secondUpdater.rememberedValue(), secondKeyHash)) {
                    StringConcat.updateCompositeKey(secondKeyHash, secondUpdater, secondKeyHash, setRowKey);
                }
                Updater.set_impl_2(secondUpdater, secondMaterialized, setModifier);
                if (pair.size() > 1) {
                    composerStartRestartGroup.startReplaceGroup(-1776578929);
                    BenefitItem(((BenefitItemData) pair.get(1)).icon, ((BenefitItemData) pair.get(1)).title, composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1776459889);
                    Spacing.spacer(androidx.compose.foundation.layout.c.c, composerStartRestartGroup, 6);
                    composerStartRestartGroup.endReplaceGroup();
                }
                // Closes the second cell, then the row. The column stays open for the next pair.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endNode();
            }
            // StringConcat.finishGroupAndNode stands where the loop's replace group and the column
            // node are closed. When it returns true, the trace opened at the start of the body is
            // ended.
            if (StringConcat.finishGroupAndNode(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // BenefitsRestart captures compact and the incoming changed.
            scope.updateScope(new BenefitsRestart(compact, changed));
        }
    }

    /**
     * Chooses the landscape or portrait layout from isLandscape and forwards state and both
     * callbacks. Its changed slots are state 0, isLandscape 1, startPurchase 2, startGoogleSignIn
     * 3 and isSelected 4. That order differs from the Java parameter list, which puts changed
     * first.
     */
    public static final void SubscriptionContent(int changed, AuthUiState state, kotlin.jvm.functions.Function0 startGoogleSignIn, kotlin.jvm.functions.Function2 startPurchase,
            Composer composer, boolean isLandscape, boolean isSelected) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-212956002);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(state) : composerStartRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(isLandscape) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startPurchase) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 16384 : 8192;
        }
        // 0x2493 checks the force bit and all five slots. 9362 (0x2492) means all five are
        // unchanged.
        if ((dirty & 0x2493) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-212956002, dirty, -1,
                        "com.example.iptvverse.ui.screens.SubscriptionContent (SubscriptionScreen.kt:113)");
            }
            // Each branch opens its own replace group key. Switching orientation therefore drops
            // the other layout's groups instead of trying to match them against the new layout.
            if (isLandscape) {
                composerStartRestartGroup.startReplaceGroup(-505323013);
                // Shifting dirty right by 3 moves startPurchase, startGoogleSignIn and isSelected
                // each down one slot, into the layout's slots 1 to 3. isLandscape drops out
                // because slot 0 keeps only dirty & 0xe, and 8 sets state's identity bit. Example:
                // startPurchase changed, 256, becomes 32.
                int shifted = dirty >> 3;
                LandscapeSubscriptionLayout(state, startPurchase, startGoogleSignIn, isSelected, composerStartRestartGroup,
                        8 | dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-505212932);
                int shifted = dirty >> 3;
                // The portrait call uses the same mapping as the landscape branch.
                PortraitSubscriptionLayout(state, startPurchase, startGoogleSignIn, isSelected, composerStartRestartGroup,
                        dirty & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // ContentRestart receives isLandscape second, which follows this method's slot order
            // rather than its Java parameter order.
            scope.updateScope(new ContentRestart(state, isLandscape, startPurchase, startGoogleSignIn, isSelected, changed));
        }
    }

    /**
     * Draws one of three headers. Premium shows a column with the plan icon, a bold premium member
     * title and a thank-you line. Otherwise landscape puts the icon beside a title and
     * description, and portrait stacks all three. isLandscape also picks the icon modifier and the
     * text styles.
     */
    public static final void SubscriptionHeader(boolean isLandscape, boolean isPremium, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(783371781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(isLandscape) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(isPremium) ? 32 : 16;
        }
        // There are two slots, isLandscape in bits 1 to 3 and isPremium in bits 4 to 6. The 0x13
        // and 18 test matches BenefitItem's.
        if ((dirty & 0x13) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(783371781, dirty, -1,
                        "com.example.iptvverse.ui.screens.SubscriptionHeader (SubscriptionScreen.kt:188)");
            }
            Alignment.Horizontal columnCenter = Alignment2.columnCenter;
            Modifier modifier = BlankModifier.INSTANCE;
            // Separate replace groups for each value of isPremium keep the two node trees apart
            // when the flag flips.
            if (isPremium) {
                composerStartRestartGroup.startReplaceGroup(-1423416587);
                Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
                MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.columnTop, columnCenter, composerStartRestartGroup, 48);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillWidth);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                NodeConstructor nodeConstructor = NodeOps.constructor;
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(nodeConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
                Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
                Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
                NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
                if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                    StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
                }
                Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
                androidx.compose.ui.graphics.vector.ImageVector planIcon = PlanIcons.planIcon();
                String planLabel = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_plan);
                long highlight = Alignment2.colors(composerStartRestartGroup).highlight;
                // The icon modifier is built from 32 in landscape and 56 in portrait, and the icon
                // is tinted with the highlight color.
                ButtonComposable.icon(planIcon, planLabel, androidx.compose.foundation.layout.c.p(modifier, isLandscape ? (float) 32 : 56), highlight,
                        composerStartRestartGroup, 0, 0);
                Spacing.spacer(androidx.compose.foundation.layout.c.h(modifier, 4), composerStartRestartGroup, 6);
                String memberText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_premium_member);
                androidx.compose.ui.text.TextStyle memberStyle;
                // Both branches open a replace group with a different key and share the single
                // endReplaceGroup after them. This keeps the groups balanced whichever style is
                // chosen.
                if (isLandscape) {
                    composerStartRestartGroup.startReplaceGroup(-199726338);
                    memberStyle = Alignment2.typography(composerStartRestartGroup).compactHeadline;
                } else {
                    composerStartRestartGroup.startReplaceGroup(-199725023);
                    memberStyle = Alignment2.typography(composerStartRestartGroup).headline;
                }
                composerStartRestartGroup.endReplaceGroup();
                FontWeight boldWeight = FontWeights.bold;
                // The member title uses the highlight color and FontWeights.bold. The thank-you
                // line below uses mutedText and the subtitle style.
                Texts.text(memberText, null, Alignment2.colors(composerStartRestartGroup).highlight, 0L, null, boldWeight, 0L, TextAlignHolder.of(3), 0L, 0,
                        false, 0, 0, memberStyle, composerStartRestartGroup, 196608, 0, 64986);
                String thankYouText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_thank_you);
                androidx.compose.ui.text.TextStyle subtitleStyle = Alignment2.typography(composerStartRestartGroup).subtitle;
                Texts.text(thankYouText, null, Alignment2.colors(composerStartRestartGroup).mutedText, 0L, null, null, 0L, TextAlignHolder.of(3), 0L, 0,
                        false, 0, 0, subtitleStyle, composerStartRestartGroup, 0, 0, 65018);
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1422193451);
                // The landscape non-premium variant builds a row from Arrangements.rowCentered and
                // Alignment2.headerRowAlign that fills its parent's width.
                if (isLandscape) {
                    composerStartRestartGroup.startReplaceGroup(-1422201728);
                    Alignment.Vertical headerRowAlign = Alignment2.headerRowAlign;
                    Arrangement.HorizontalOrVertical rowCentered = Arrangements.rowCentered;
                    Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.rowPolicy(rowCentered, headerRowAlign, composerStartRestartGroup, 54);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                    CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeOps.constructor;
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(nodeConstructor);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
                    NodeUpdate setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updater.set_impl_2(nodeUpdater, rowPolicy, setMeasurePolicy);
                    NodeUpdate setLocals = NodeOps.setLocals;
                    Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, setLocals);
                    NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
                    if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                        StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
                    }
                    NodeUpdate setModifier = NodeOps.setModifier;
                    Updater.set_impl_2(nodeUpdater, materialized, setModifier);
                    androidx.compose.ui.graphics.vector.ImageVector planIcon = PlanIcons.planIcon();
                    String planLabel = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_plan);
                    long accent = Alignment2.colors(composerStartRestartGroup).accent;
                    // The icon has the accent color and a modifier built from 32. A spacer built
                    // from 12 follows before the text column.
                    ButtonComposable.icon(planIcon, planLabel, androidx.compose.foundation.layout.c.p(modifier, 32), accent, composerStartRestartGroup, 384, 0);
                    Spacing.spacer(androidx.compose.foundation.layout.c.t(modifier, 12), composerStartRestartGroup, 6);
                    // The text column is aligned with Alignment2.columnStart, unlike the premium
                    // and portrait columns, which use columnCenter.
                    MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.columnTop, Alignment2.columnStart, composerStartRestartGroup, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                    CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, modifier);
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(nodeConstructor);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer columnUpdater = StringConcat.applyColumnNode(composerStartRestartGroup, columnPolicy, setMeasurePolicy, columnLocalMap, setLocals);
                    if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        StringConcat.updateCompositeKey(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKey);
                    }
                    Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier);
                    String unlockText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_unlock_pro);
                    androidx.compose.ui.text.TextStyle titleStyle = Alignment2.typography(composerStartRestartGroup).sectionTitle;
                    // The title uses the sectionTitle style in bold. The description that follows
                    // uses mutedText and the caption style.
                    Texts.text(unlockText, null, 0L, 0L, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerStartRestartGroup, 196608, 0, 65502);
                    String descriptionText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_pro_description);
                    androidx.compose.ui.text.TextStyle captionStyle = Alignment2.typography(composerStartRestartGroup).caption;
                    Texts.text(descriptionText, null, Alignment2.colors(composerStartRestartGroup).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            captionStyle, composerStartRestartGroup, 0, 0, 65530);
                    // The row holds the icon, a spacer and the text column, so two nodes are open
                    // at this point. StringConcat.endNodes sits where both must be closed before
                    // the replace group ends.
                    StringConcat.endNodes(composerStartRestartGroup);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1421026983);
                    // The portrait non-premium variant is one column that fills its parent's
                    // width, with an icon built from 56, the title in displayTitle style and the
                    // description in body style.
                    Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
                    MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.columnTop, columnCenter, composerStartRestartGroup, 48);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                    CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeOps.constructor;
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(nodeConstructor);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
                    Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
                    Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
                    NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
                    if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                        StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
                    }
                    Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
                    androidx.compose.ui.graphics.vector.ImageVector planIcon = PlanIcons.planIcon();
                    String planLabel = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_plan);
                    long accent = Alignment2.colors(composerStartRestartGroup).accent;
                    ButtonComposable.icon(planIcon, planLabel, androidx.compose.foundation.layout.c.p(modifier, 56), accent, composerStartRestartGroup, 384, 0);
                    String unlockText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_unlock_pro);
                    androidx.compose.ui.text.TextStyle displayStyle = Alignment2.typography(composerStartRestartGroup).displayTitle;
                    Texts.text(unlockText, null, 0L, 0L, null, FontWeights.bold, 0L, TextAlignHolder.of(3), 0L, 0, false, 0, 0, displayStyle,
                            composerStartRestartGroup, 196608, 0, 64990);
                    String descriptionText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_pro_description);
                    androidx.compose.ui.text.TextStyle bodyStyle = Alignment2.typography(composerStartRestartGroup).body;
                    Texts.text(descriptionText, null, Alignment2.colors(composerStartRestartGroup).mutedText, 0L, null, null, 0L, TextAlignHolder.of(3), 0L,
                            0, false, 0, 0, bodyStyle, composerStartRestartGroup, 0, 0, 65018);
                    composerStartRestartGroup.endNode();
                    composerStartRestartGroup.endReplaceGroup();
                }
                // Closes the group opened for the non-premium branch. The landscape and portrait
                // subgroups were each closed inside their own branch.
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestart(isLandscape, isPremium, changed));
        }
    }

    /**
     * Draws one subscription offer as an outlined card whose border follows focus. Click and key
     * actions are remembered across recompositions, and an annual card may carry a savings badge.
     * Slots: offer 0, startPurchase 1, googleAuthenticated 2, startGoogleSignIn 3, isAnnual 4,
     * isLandscape 5, isSelected 6, savingsPercent 7, rendered 8.
     */
    public static final void SubscriptionPlanCard(ProductDetails.SubscriptionOfferDetails offer, kotlin.jvm.functions.Function2 startPurchase,
            boolean googleAuthenticated, kotlin.jvm.functions.Function0 startGoogleSignIn, boolean isAnnual, boolean isLandscape, boolean isSelected,
            Integer savingsPercent, boolean rendered, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(130569249);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerStartRestartGroup.changedInstance(offer) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerStartRestartGroup.changedInstance(startPurchase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerStartRestartGroup.changed(googleAuthenticated) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerStartRestartGroup.changed(isAnnual) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composerStartRestartGroup.changed(isLandscape) ? 131072 : 65536;
        }
        // Bit 7 of defaults belongs to savingsPercent. When it is set, the slot is marked static
        // (0xc00000) and savings becomes null in the body. Example: defaults 384 (bits 7 and 8)
        // gives null even if a value was passed, while 256 (bit 8 only) keeps the passed value.
        int savingsDefault = defaults & 0x80;
        Integer savings;
        if (savingsDefault != 0) {
            flags |= 0xc00000;
            savings = savingsPercent;
        } else {
            savings = savingsPercent;
            if ((changed & 0xc00000) == 0) {
                flags |= composerStartRestartGroup.changed(savingsPercent) ? 8388608 : 4194304;
            }
        }
        // 0x6000000 marks rendered (slot 8, bits 25 to 27) as static, so its value is never
        // compared.
        int dirty = flags | 0x6000000;
        // 37823634 is the mask 0x2412493 minus the force bit. The test therefore passes only when
        // every slot the mask covers says unchanged.
        if ((dirty & 0x2412493) == 37823634 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs. On a skipped pass, savings keeps the
            // passed value, which then goes into the restart block.
            if (savingsDefault != 0) {
                savings = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(130569249, dirty, -1,
                        "com.example.iptvverse.ui.screens.SubscriptionPlanCard (SubscriptionScreen.kt:420)");
            }
            // LocalContext is consumed here so the click action can capture the current Android
            // context.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerStartRestartGroup.startReplaceGroup(1849434622);
            // The interaction source is created only when its slot is empty, so one instance lives
            // for as long as this card's position does. The focus observer and the modifiers built
            // below all share it, so focus events reach the border state.
            Object rememberedInteractions = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedInteractions == companion.getEmpty()) {
                rememberedInteractions = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(rememberedInteractions);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedInteractions;
            composerStartRestartGroup.endReplaceGroup();
            // activeState reports whether the card holds focus. Reading its value in this body
            // recomposes the card whenever focus changes.
            State activeState = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactions, composerStartRestartGroup, 6);
            long borderTarget;
            // A focused card targets palette.accent and any other card palette.border. Both colors
            // come from LocalColorScheme.
            if ((Boolean) activeState.getValue()) {
                composerStartRestartGroup.startReplaceGroup(923021160);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme palette = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                borderTarget = palette.accent;
            } else {
                composerStartRestartGroup.startReplaceGroup(923022408);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme palette = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                borderTarget = palette.border;
            }
            composerStartRestartGroup.endReplaceGroup();
            // The border color animates toward the target with the tween built from 300 under the
            // label CardBorderColor, instead of switching at once.
            State borderColor = AnimateColor.animateColor(borderTarget, AnimationSpecs.tween(300, 0, null, 6), "CardBorderColor",
                    composerStartRestartGroup, 432, 8);
            // The border is 2 wide when focused and 1 otherwise. The width switches directly and
            // is not animated.
            float borderWidth = ((Boolean) activeState.getValue()).booleanValue() ? (float) 2 : 1;
            // This replace group holds the click action's remembered slot. The changed calls
            // inside it must run in the same order on every pass.
            composerStartRestartGroup.startReplaceGroup(-1224400529);
            // authChanged reads googleAuthenticated's slot (bits 7 to 9), where 256 means changed.
            boolean authChanged = (dirty & 0x380) == 256;
            // The non-short-circuit | makes every changed call run on each pass. Each call reads
            // and updates a slot in order, so skipping one, as || would, could misalign the
            // remembered values. 32 in 0x70 flags startPurchase and 2048 in 0x1c00 flags
            // startGoogleSignIn.
            boolean clickInputsChanged = composerStartRestartGroup.changedInstance(context) | authChanged | composerStartRestartGroup.changedInstance(offer)
                    | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object rememberedClick = composerStartRestartGroup.rememberedValue();
            // The click action is rebuilt when the context, the auth flag, the offer or either
            // callback changes, and on first composition when the slot is empty.
            if (clickInputsChanged || rememberedClick == companion.getEmpty()) {
                // SubscriptionPurchaseAction captures googleAuthenticated, context, offer and both
                // callbacks.
                rememberedClick = new SubscriptionPurchaseAction(googleAuthenticated, context, offer, startPurchase, startGoogleSignIn);
                composerStartRestartGroup.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
            composerStartRestartGroup.endReplaceGroup();
            Modifier modifier = BlankModifier.INSTANCE;
            // The card and the badge share one box. The badge is emitted after the card, so a Box
            // draws it on top.
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment2.boxStart, false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, boxPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_3;
            Modifier focusableCard = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c.f(modifier, 1.0F), false, interactions, 1);
            composerStartRestartGroup.startReplaceGroup(-1633490746);
            // The key handler is rebuilt when the focus State object or onClick changes. It
            // receives both of them.
            boolean keyInputsChanged = composerStartRestartGroup.changed(activeState) | composerStartRestartGroup.changed(onClick);
            Object rememberedKeyHandler = composerStartRestartGroup.rememberedValue();
            if (keyInputsChanged || rememberedKeyHandler == companion.getEmpty()) {
                rememberedKeyHandler = new CardKeyHandler(onClick, activeState);
                composerStartRestartGroup.updateRememberedValue(rememberedKeyHandler);
            }
            kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) rememberedKeyHandler;
            composerStartRestartGroup.endReplaceGroup();
            // The card's modifier chain builds on focusableCard and also takes the key handler,
            // interactions and onClick. The shape comes from DpUtil.roundedShape(12) and the
            // stroke from the animated color and borderWidth. The content is the remembered
            // SubscriptionPlanCardContent, which is given isLandscape, offer, onClick and the auth
            // flag.
            Cards.outlinedCard(androidx.compose.foundation.a_2.d(androidx.compose.ui.input.key.a_2.a(focusableCard, keyHandler), interactions, null, true, null,
                    onClick, 24), DpUtil.roundedShape(12), null, null, Cards.stroke(ColorValue.value(borderColor.getValue()), borderWidth),
                    ComposableLambdaKt.rememberComposableLambda(328141083, true, new SubscriptionPlanCardContent(isLandscape, offer, onClick, googleAuthenticated),
                    composerStartRestartGroup, 54), composerStartRestartGroup, 196608);
            composerStartRestartGroup.startReplaceGroup(244511442);
            // The badge appears only for an annual card that has a savings value. A monthly card,
            // or null savings, draws nothing here.
            if (isAnnual && savings != null) {
                // The badge is positioned at Alignment2.badgeCorner through the box scope, with a
                // modifier call built from -12.
                Modifier badgeModifier = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, Alignment2.badgeCorner), 0.0F, -12, 1);
                // RoundedCornerShape(50) rounds the corners by 50 percent, giving pill-shaped
                // ends.
                androidx.compose.foundation.shape.RoundedCornerShape badgeShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // The color scheme is consumed twice: once for the badge background (accent) and
                // once for its content color (onAccent).
                ProvidableCompositionLocal colorsLocal = LocalColorScheme.local;
                ColorScheme palette = (ColorScheme) composerStartRestartGroup.consume(colorsLocal);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                long badgeColor = palette.accent;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme contentPalette = (ColorScheme) composerStartRestartGroup.consume(colorsLocal);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The badge text comes from the remembered SavingsBadgeText lambda, which captures
                // savings.
                Surfaces.surface(badgeModifier, badgeShape, badgeColor, contentPalette.onAccent, 0.0F, 0.0F, null,
                        ComposableLambdaKt.rememberComposableLambda(700471773, true, new SavingsBadgeText(savings), composerStartRestartGroup, 54),
                        composerStartRestartGroup, 12582912, 112);
            }
            // The badge replace group and the box node are closed together here. A true result
            // ends the trace.
            if (StringConcat.finishGroupAndNode(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
            rendered = true;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // PlanCardRestart receives savings rather than savingsPercent, along with the incoming
            // changed and defaults.
            scope.updateScope(new PlanCardRestart(offer, startPurchase, googleAuthenticated, startGoogleSignIn, isAnnual, isLandscape, isSelected,
                    savings, rendered, changed, defaults));
        }
    }

    /**
     * A column, spaced 8 and aligned with Alignment2.columnCenter, that ends with an error line
     * when state.error reports a billing problem. Slots: state 0, startPurchase 1,
     * startGoogleSignIn 2, isLandscape 3, isSelected 4.
     */
    public static final void SubscriptionPurchaseSection(int changed, AuthUiState state, kotlin.jvm.functions.Function0 startGoogleSignIn, kotlin.jvm.functions.Function2 startPurchase,
            Composer composer, boolean isLandscape, boolean isSelected) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1849170679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(state) : composerStartRestartGroup.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startPurchase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(isLandscape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 16384 : 8192;
        }
        // 9362 (0x2492) means all five slots are unchanged and not forced, the same test as in
        // SubscriptionContent.
        if ((dirty & 0x2493) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1849170679, dirty, -1,
                        "com.example.iptvverse.ui.screens.SubscriptionPurchaseSection (SubscriptionScreen.kt:276)");
            }
            Alignment.Horizontal columnCenter = Alignment2.columnCenter;
            Arrangement.Horizontal rowStart = Arrangements.rowStart;
            float gap = 8;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spaced(gap);
            Modifier modifier = BlankModifier.INSTANCE;
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(spacing, columnCenter, composerStartRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            composerStartRestartGroup.startReplaceGroup(-1838187410);
            if (1 == 0) {
                ProductDetails productDetails = state.premiumProduct;
                if (productDetails != null) {
                    composerStartRestartGroup.startReplaceGroup(-1838184353);
                    Iterable offers = productDetails.getSubscriptionOfferDetails();
                    Integer savings = null;
                    ProductDetails.SubscriptionOfferDetails monthly;
                    if (offers != null) {
                        Iterator iterator = offers.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                if (!Checks.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getBasePlanId(),
                                        "iptvverse-pro-monthly")) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            monthly = (ProductDetails.SubscriptionOfferDetails) candidate;
                            break;
                        }
                    } else {
                        monthly = null;
                    }
                    Iterable annualOffers = productDetails.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails annual;
                    if (annualOffers != null) {
                        Iterator iterator = annualOffers.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                if (!Checks.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getBasePlanId(),
                                        "iptvverse-pro-annual")) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            annual = (ProductDetails.SubscriptionOfferDetails) candidate;
                            break;
                        }
                    } else {
                        annual = null;
                    }
                    composerStartRestartGroup.startReplaceGroup(-1633490746);
                    boolean offersChanged = composerStartRestartGroup.changed(monthly) | composerStartRestartGroup.changed(annual);
                    Object rememberedSavings = composerStartRestartGroup.rememberedValue();
                    if (offersChanged || rememberedSavings == Composer.Companion.getEmpty()) {
                        ProductDetails.PricingPhases monthlyPhases;
                        List<ProductDetails.PricingPhase> monthlyPhaseList;
                        ProductDetails.PricingPhase monthlyPhase;
                        Long monthlyMicros;
                        if (monthly != null && (monthlyPhases = monthly.getPricingPhases()) != null
                                && (monthlyPhaseList = monthlyPhases.getPricingPhaseList()) != null
                                && (monthlyPhase = (ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.firstOrNull(monthlyPhaseList)) != null) {
                            monthlyMicros = monthlyPhase.getPriceAmountMicros();
                        } else {
                            monthlyMicros = null;
                        }
                        ProductDetails.PricingPhases annualPhases;
                        List<ProductDetails.PricingPhase> annualPhaseList;
                        ProductDetails.PricingPhase annualPhase;
                        Long annualMicros;
                        if (annual != null && (annualPhases = annual.getPricingPhases()) != null
                                && (annualPhaseList = annualPhases.getPricingPhaseList()) != null
                                && (annualPhase = (ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.firstOrNull(annualPhaseList)) != null) {
                            annualMicros = annualPhase.getPriceAmountMicros();
                        } else {
                            annualMicros = null;
                        }
                        // Savings of the annual plan against twelve monthly payments, in percent
                        if (monthlyMicros != null && annualMicros != null && monthlyMicros > 0L) {
                            long yearAtMonthlyPrice = 12 * monthlyMicros;
                            if (yearAtMonthlyPrice > annualMicros) {
                                savings = kotlin.math.MathKt.roundToInt((1.0 - (double) annualMicros / yearAtMonthlyPrice) * 100);
                            }
                        }
                        rememberedSavings = savings;
                        composerStartRestartGroup.updateRememberedValue(rememberedSavings);
                    }
                    Integer annualSavings = (Integer) rememberedSavings;
                    composerStartRestartGroup.endReplaceGroup();
                    composerStartRestartGroup.startReplaceGroup(-1838151046);
                    if (monthly != null) {
                        int shifted = dirty << 6;
                        SubscriptionPlanCard(monthly, startPurchase, state.googleAuthenticated, startGoogleSignIn, false, isLandscape, isSelected, null,
                                false, composerStartRestartGroup,
                                dirty & 0x70 | 0x6000 | dirty << 3 & 0x1c00 | shifted & 0x70000 | shifted & 0x380000, 384);
                    }
                    composerStartRestartGroup.endReplaceGroup();
                    if (annual != null) {
                        int shifted = dirty << 6;
                        SubscriptionPlanCard(annual, startPurchase, state.googleAuthenticated, startGoogleSignIn, true, isLandscape, isSelected,
                                annualSavings, false, composerStartRestartGroup,
                                dirty & 0x70 | 0x6000 | dirty << 3 & 0x1c00 | shifted & 0x70000 | shifted & 0x380000, 256);
                    }
                    composerStartRestartGroup.endReplaceGroup();
                } else if (state.billingReady) {
                    composerStartRestartGroup.startReplaceGroup(-1147028714);
                    DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 16, 1), 0L, 0.0F, 0L, 0, composerStartRestartGroup, 6, 30);
                    String loadingText = ComposeHelpers.stringResource(composerStartRestartGroup, R.string.subscription_loading_plans);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typeScale = (Typography) composerStartRestartGroup.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    androidx.compose.ui.text.TextStyle bodyStyle = typeScale.body;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme palette = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    Texts.text(loadingText, null, palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerStartRestartGroup, 0, 0,
                            65530);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1146677949);
                    composerStartRestartGroup.endReplaceGroup();
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-1838103227);
            String error = state.error;
            // A null error emits nothing and opens no inner group.
            if (error != null) {
                composerStartRestartGroup.startReplaceGroup(-1838102307);
                // An error is shown only if it starts with "Billing:" or contains one of the two
                // subscription messages, matched case-sensitively. Any other error leaves this
                // area empty. Example: "Billing: service disconnected" is shown; "Network error"
                // is not.
                if (kotlin.text.StringsKt.startsWith(error, "Billing:", false) || kotlin.text.StringsKt.contains(error, "Subscription product not found", false)
                        || kotlin.text.StringsKt.contains(error, "Subscription details not available", false)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme palette = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long errorColor = palette.errorText;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typeScale = (Typography) composerStartRestartGroup.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    androidx.compose.ui.text.TextStyle captionStyle = typeScale.caption;
                    // The error is drawn in the errorText color with the caption style, using a
                    // modifier built from gap 8.
                    Texts.text(error, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, gap, 0.0F, 0.0F, 13), errorColor, 0L, null, null,
                            0L, TextAlignHolder.of(3), 0L, 0, false, 0, 0, captionStyle, composerStartRestartGroup, 48, 0, 65016);
                }
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the error group and the column. A true result ends the trace.
            if (StringConcat.finishGroupAndNode(composerStartRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestart(state, startPurchase, startGoogleSignIn, isLandscape, isSelected, changed));
        }
    }

    /**
     * Checks the required parameters, collects the view model's UI state, derives the orientation,
     * and wraps SubscriptionContent in a column carrying focus, click and inset modifiers. Slots:
     * authViewModel 0, currentTab 1, startGoogleSignIn 2, isSelected 3, entryFocus 4,
     * focusRequester 5.
     */
    public static final void SubscriptionScreen(AuthViewModel authViewModel, MainTab currentTab, kotlin.jvm.functions.Function0 startGoogleSignIn, boolean isSelected,
            FocusRequester entryFocus, FocusRequester focusRequester, Composer composer, int changed) {
        // Checks.requireParam runs before the restart group starts, so it runs on every call,
        // including calls whose body is later skipped.
        Checks.requireParam(authViewModel, "authViewModel");
        Checks.requireParam(currentTab, "currentTab");
        Checks.requireParam(startGoogleSignIn, "startGoogleSignIn");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1225674855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(authViewModel) : composerStartRestartGroup.changedInstance(authViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(startGoogleSignIn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(entryFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(focusRequester) ? 131072 : 65536;
        }
        // 0x12483 checks the force bit and slots 0, 2, 3, 4 and 5. 74882 (0x12482) means those
        // five are all unchanged.
        if ((0x12483 & dirty) == 74882 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1225674855, dirty, -1,
                        "com.example.iptvverse.ui.screens.SubscriptionScreen (SubscriptionScreen.kt:60)");
            }
            // uiState is collected through SerializationUtils.collectAsState. Its value is read
            // only further down, inside the column.
            State uiState = SerializationUtils.collectAsState(authViewModel.uiState, composerStartRestartGroup);
            boolean isLandscape;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Any other value, including
            // undefined, is treated as portrait.
            if (((Configuration) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2) {
                isLandscape = true;
            } else {
                isLandscape = false;
            }
            // The interaction source is remembered once, as in the plan card, and passed to both
            // modifier helpers below so they share one source.
            composerStartRestartGroup.startReplaceGroup(1849434622);
            Object rememberedInteractions = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedInteractions == companion.getEmpty()) {
                rememberedInteractions = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(rememberedInteractions);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedInteractions;
            composerStartRestartGroup.endReplaceGroup();
            Modifier modifier = BlankModifier.INSTANCE;
            // When focusRequester is null, the plain modifier takes its place, so the chain never
            // receives a null requester.
            Modifier fillModifier = androidx.compose.foundation.layout.c.c.then(
                    focusRequester != null ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier);
            composerStartRestartGroup.startReplaceGroup(-1052466713);
            Modifier focusModifier;
            // The entry focus action is attached only while the screen is selected and an
            // entryFocus exists. Otherwise the chain gets the plain modifier.
            if (isSelected && entryFocus != null) {
                composerStartRestartGroup.startReplaceGroup(5004770);
                // entryFocus's slot equals 16384 only when it changed, and that rebuilds the
                // remembered FocusLambdas.
                int entryFocusChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedFocusAction = composerStartRestartGroup.rememberedValue();
                if (entryFocusChanged != 0 || rememberedFocusAction == companion.getEmpty()) {
                    rememberedFocusAction = new FocusLambdas(entryFocus, 9);
                    composerStartRestartGroup.updateRememberedValue(rememberedFocusAction);
                }
                kotlin.jvm.functions.Function1 focusAction = (kotlin.jvm.functions.Function1) rememberedFocusAction;
                composerStartRestartGroup.endReplaceGroup();
                focusModifier = androidx.compose.ui.focus.a_2.a(modifier, focusAction);
            } else {
                focusModifier = modifier;
            }
            composerStartRestartGroup.endReplaceGroup();
            Modifier focusableModifier = androidx.compose.foundation.a_2.i(fillModifier.then(focusModifier), false, interactions, 1);
            composerStartRestartGroup.startReplaceGroup(1849434622);
            Object rememberedClick = composerStartRestartGroup.rememberedValue();
            // EmptyClick is created once and never rebuilt, because nothing it receives can change
            // between compositions.
            if (rememberedClick == companion.getEmpty()) {
                rememberedClick = new EmptyClick(1);
                composerStartRestartGroup.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 emptyClick = (kotlin.jvm.functions.Function0) rememberedClick;
            composerStartRestartGroup.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(focusableModifier, interactions, null, false, null, emptyClick, 28);
            composerStartRestartGroup.startReplaceGroup(-1052449849);
            // Portrait applies system bar insets as padding, and landscape leaves them out. The
            // replace group around this keeps the composable call in its own group.
            Modifier insetModifier = !isLandscape ? androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerStartRestartGroup, 6)) : modifier;
            composerStartRestartGroup.endReplaceGroup();
            // The screen modifier joins the clickable and inset parts and adds the values 24 and,
            // second, 0 in landscape or 8 in portrait.
            Modifier screenModifier = androidx.compose.foundation.layout.a_2.m(clickableModifier.then(insetModifier), 24, isLandscape ? (float) 0 : 8);
            // The outer column uses Arrangements.columnTop and Alignment2.columnStart, with its
            // mask 0 leaving every slot unknown.
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.columnTop, Alignment2.columnStart, composerStartRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, screenModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.constructor;
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(nodeUpdater, columnPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, NodeOps.setLocals);
            NodeUpdate setCompositeKey = NodeOps.setCompositeKey;
            if (nodeUpdater.getInserting() || !Checks.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                StringConcat.updateCompositeKey(compositeKeyHash, nodeUpdater, compositeKeyHash, setCompositeKey);
            }
            Updater.set_impl_2(nodeUpdater, materialized, NodeOps.setModifier);
            // Reading uiState's value inside this composable's scope ties its recomposition to
            // state updates.
            AuthUiState authUiState = (AuthUiState) uiState.getValue();
            composerStartRestartGroup.startReplaceGroup(5004770);
            // The purchase callback is rebuilt when the view model changed: either its slot says
            // 4, or bit 3 requests an identity check and changedInstance reports a new instance.
            int viewModelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerStartRestartGroup.changedInstance(authViewModel)) ? 0 : 1;
            Object rememberedPurchase = composerStartRestartGroup.rememberedValue();
            if (viewModelChanged != 0 || rememberedPurchase == companion.getEmpty()) {
                // BinaryLambda wraps the view model and is passed down as startPurchase through
                // both layouts to the purchase section.
                rememberedPurchase = new BinaryLambda(authViewModel, 9);
                composerStartRestartGroup.updateRememberedValue(rememberedPurchase);
            }
            kotlin.jvm.functions.Function2 startPurchase = (kotlin.jvm.functions.Function2) rememberedPurchase;
            composerStartRestartGroup.endReplaceGroup();
            int shifted = dirty << 3;
            // dirty << 3 moves startGoogleSignIn (bits 7 to 9) to 10 to 12 and isSelected (bits 10
            // to 12) to 13 to 15, which are SubscriptionContent's slots 3 and 4. 8 sets state's
            // identity bit, and isLandscape and startPurchase stay unknown, so SubscriptionContent
            // compares them itself. Example: 1024 becomes 8192.
            SubscriptionContent(shifted & 0xe000 | (8 | shifted & 0x1c00), authUiState, startGoogleSignIn, startPurchase, composerStartRestartGroup,
                    isLandscape, isSelected);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // ScreenRestart keeps all six arguments and the incoming changed.
            scope.updateScope(new ScreenRestart(authViewModel, currentTab, startGoogleSignIn, isSelected, entryFocus, focusRequester, changed));
        }
    }
}
