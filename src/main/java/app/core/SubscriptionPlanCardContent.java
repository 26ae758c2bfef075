/*
 * Draws the inside of a subscription plan card as a column. The column holds a plan label taken
 * from the offer's billing period, the formatted price of the first pricing phase, and a
 * full-width button. The button is given onSelect and renders its content through
 * SubscriptionButtonContent, which also receives selected, the offer and showBadge. The selected
 * flag changes the column's padding and spacing, the price's text style and the button's top
 * padding. All nodes are written through the Composer in a fixed order that must match across
 * recompositions.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.billingclient.api.ProductDetails;
import com.dramerix.iptvverse.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

public final class SubscriptionPlanCardContent implements Function3 {
    /**
     * Decides several layout values: padding 4 instead of 12, spacing 0 instead of 2, no top
     * button padding, and the emphasis price style.
     */
    public final boolean selected;
    public final ProductDetails.SubscriptionOfferDetails offerDetails;
    public final Function0 onSelect;
    public final boolean showBadge;

    public SubscriptionPlanCardContent(boolean selected, ProductDetails.SubscriptionOfferDetails offerDetails, Function0 onSelect, boolean showBadge) {
        this.selected = selected;
        this.offerDetails = offerDetails;
        this.onSelect = onSelect;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String billingPeriod;
        String str;
        ColumnScope ElevatedCard = (ColumnScope) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        ComposeHelpers.checkParameterNotNull(ElevatedCard, "$this$OutlinedCard");
        // When the change flags show nothing new and the composer allows skipping, the previous
        // output is reused and none of the body runs.
        if (($dirty & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(328141083, $dirty, -1, "com.dramerix.iptvverse.ui.screens.SubscriptionPlanCard.<anonymous>.<anonymous> (SubscriptionScreen.kt:472)");
            }
            // The second padding value shrinks from 12 to 4 when the card is selected.
            Modifier padding = androidx.compose.foundation.layout.a_2.m(Modifier.Companion, 12, this.selected ? 4 : 12);
            Alignment.Horizontal y = Alignment2.horizontalAlignment;
            Arrangement.Horizontal sharedHelper2 = Arrangements.defaultArrangement;
            // The column's measure policy uses spacing 0 when selected and 2 otherwise.
            MeasurePolicy meshAttribs = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(this.selected ? 0 : 2), y, $composer, 48);
            int j = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier it = FirebaseAuthHolder.materializeModifier($composer, padding);
            ComposeNodes.instance.getClass();
            // An applier must exist before a node can be emitted; without one, invalidApplier is
            // called.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated below.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeNodeSetters.nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = Updater.constructor_impl($composer);
            Updater.set_impl_2($composer2, meshAttribs, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2($composer2, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered hash
            // differs, which avoids redundant node updates.
            if ($composer2.getInserting() || !ComposeHelpers.areEqual($composer2.rememberedValue(), Integer.valueOf(j))) {
                StringConcat.applyCompositeKeyHash(j, $composer2, j, setCompositeKeyHash);
            }
            Updater.set_impl_2($composer2, it, ComposeNodeSetters.setModifier);
            List<?> pricingPhaseList = this.offerDetails.getPricingPhases().getPricingPhaseList();
            ComposeHelpers.checkExpressionNotNull(pricingPhaseList, "getPricingPhaseList(...)");
            // Only the first pricing phase is used. An empty phase list, or a null formatted
            // price, shows "N/A".
            ProductDetails.PricingPhase phase1 = (ProductDetails.PricingPhase) CollectionUtils.firstOrNull(pricingPhaseList);
            String price = phase1 != null ? phase1.getFormattedPrice() : null;
            if (price == null) {
                price = "N/A";
            }
            List<?> pricingPhaseList2 = this.offerDetails.getPricingPhases().getPricingPhaseList();
            ComposeHelpers.checkExpressionNotNull(pricingPhaseList2, "getPricingPhaseList(...)");
            ProductDetails.PricingPhase phase2 = (ProductDetails.PricingPhase) CollectionUtils.firstOrNull(pricingPhaseList2);
            // A missing billing period becomes the empty string, which falls through to the
            // generic plan label.
            String period = phase2 != null ? phase2.getBillingPeriod() : null;
            if (period != null) {
                billingPeriod = period;
            } else {
                billingPeriod = "";
            }
            // Billing periods are ISO-8601 durations. "P1M" picks the monthly label and "P1Y" the
            // annual one; any other value, such as "P3M", gets the generic label. Each branch sits
            // in its own replace group so that switching branches does not disturb the slot table.
            if (billingPeriod.equals("P1M")) {
                $composer.startReplaceGroup(-1494932440);
                str = ResultKt.stringResource($composer, R.string.subscription_monthly_plan);
                $composer.endReplaceGroup();
            } else if (billingPeriod.equals("P1Y")) {
                $composer.startReplaceGroup(-1494929721);
                str = ResultKt.stringResource($composer, R.string.subscription_annual_plan);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1494927072);
                str = ResultKt.stringResource($composer, R.string.subscription_plan);
                $composer.endReplaceGroup();
            }
            long j2 = 0;
            long j3 = 0;
            // The plan label is drawn bold in the typography's title style. The trailing integers
            // are the Compose change and default flags for this call.
            TextComposable.text(
                    str,
                    null,
                    j3,
                    j2,
                    null,
                    FontWeights.bold,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    Alignment2.typography($composer).titleStyle,
                    $composer,
                    196608,
                    0,
                    65502
            );
            androidx.compose.ui.text.TextStyle priceStyle;
            if (this.selected) {
                $composer.startReplaceGroup(-1494914757);
                priceStyle = Alignment2.typography($composer).emphasisStyle;
            } else {
                $composer.startReplaceGroup(-1494913442);
                priceStyle = Alignment2.typography($composer).regularStyle;
            }
            // One endReplaceGroup closes whichever of the two groups above was opened; both
            // branches must open exactly one.
            $composer.endReplaceGroup();
            long j5 = 0;
            // The price uses the color scheme's primary color and the style picked above.
            TextComposable.text(
                    price,
                    null,
                    Alignment2.colorScheme($composer).primary,
                    j5,
                    null,
                    FontWeights.bold,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    priceStyle,
                    $composer,
                    196608,
                    0,
                    65498
            );
            Modifier fillMaxWidth$default = androidx.compose.foundation.layout.c.f(Modifier.Companion, 1.0f);
            // The button's top padding is 0 when the card is selected, otherwise the top value of
            // the default button content padding.
            androidx.compose.foundation.layout.PaddingValues buttonDefaults2 = androidx.compose.foundation.layout.a_2.a(0.0f, this.selected ? 0 : ButtonDefaultsKt.top(ButtonDefaultsKt.ButtonContentPadding), 1);
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaultsKt.ButtonContentPadding;
            // The content lambda is remembered under a fixed key, so recompositions reuse it and
            // update its captured selected, offer and badge values.
            ResultKt.button(this.onSelect, fillMaxWidth$default, true, null, ButtonDefaultsKt.buttonColors(Alignment2.colorScheme($composer).containerColor, Alignment2.colorScheme($composer).contentColor, $composer, 12), null, null, buttonDefaults2, null, ComposableLambdaKt.rememberComposableLambda(-260394751, true, new SubscriptionButtonContent(this.selected, this.offerDetails, this.showBadge), $composer, 54), $composer, 805306416, 360);
            // Closes the column node opened by startReusableNode; every child above must be
            // emitted before this call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
