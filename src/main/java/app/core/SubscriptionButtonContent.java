/*
 * Renders the inside of a subscription plan button: a star icon, a fixed gap, then a label. The
 * label text comes from the offer's first pricing phase and the sign-in flag, and its size comes
 * from the highlight flag. The three constructor values are the only inputs, so the same offer can
 * render differently per card.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import app.core.Hy0;
import app.core.d20;
import app.core.lc0;
import app.core.rm1;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.billingclient.api.ProductDetails;
import com.dramerix.iptvverse.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SubscriptionButtonContent implements Function3 {
    /**
     * When true, the icon shrinks to 16 and the label uses a fixed 12 sp size instead of the
     * theme's typography.
     */
    public final boolean highlighted;
    public final ProductDetails.SubscriptionOfferDetails offerDetails;
    /**
     * Picks between the subscribe label and the sign-in-and-subscribe label when the offer has no
     * free first phase.
     */
    public final boolean signedIn;

    public SubscriptionButtonContent(boolean highlighted, ProductDetails.SubscriptionOfferDetails offerDetails, boolean signedIn) {
        this.highlighted = highlighted;
        this.offerDetails = offerDetails;
        this.signedIn = signedIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        lc0.u(Button, "$this$Button");
        // Runs unless bit 4 of changed is set, bit 0 is clear and the composer is skipping. For
        // example, changed 16 while skipping jumps to the group end, while changed 17 always
        // renders.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-260394751, changed, -1, "com.example.iptvverse.ui.screens.SubscriptionPlanCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:507)");
            }
            ImageVector icon = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            Modifier modifier = Hy0.a;
            boolean isHighlighted = this.highlighted;
            // Highlighted cards use a fixed icon size of 16; others use ButtonDefaults.IconSize (18).
            ButtonComposable.icon(icon, null, androidx.compose.foundation.layout.c.p(modifier, isHighlighted ? 16 : 18), 0L, composer, 48, 8);
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(modifier, 8), composer, 0); // ButtonDefaults.IconSpacing
            List<ProductDetails.PricingPhase> pricingPhaseList = this.offerDetails.getPricingPhases().getPricingPhaseList();
            lc0.t(pricingPhaseList, "getPricingPhaseList(...)");
            // An empty phase list gives null, so the label falls to the signed-in branches instead
            // of the trial text.
            ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.firstOrNull(pricingPhaseList);
            // A free first phase is shown as a trial offer.
            String label;
            if (phase != null && phase.getPriceAmountMicros() == 0L) {
                // Each branch opens a replace group with its own key, so switching labels between
                // compositions replaces the group rather than reusing the old one.
                composer.startReplaceGroup(-708531657);
                label = ComposeHelpers.stringResource(composer, R.string.subscription_seven_day_trial);
                composer.endReplaceGroup();
            } else if (this.signedIn) {
                composer.startReplaceGroup(-708393955);
                label = ComposeHelpers.stringResource(composer, R.string.subscription_subscribe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-708288431);
                label = ComposeHelpers.stringResource(composer, R.string.subscription_sign_in_and_subscribe);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1131219767);
            long fontSize;
            if (isHighlighted) {
                fontSize = KeyEventUtils.sp(12);
            } else {
                // Reads the typography from the theme's composition local; trace calls wrap only
                // that read while tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                fontSize = KeyEventUtils.fontSize(typography.m);
            }
            composer.endReplaceGroup();
            Texts.text(label, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip the button keeps its previously composed icon and label.
            composer.skipToGroupEnd();
        }
        return vt1.a;
    }
}
