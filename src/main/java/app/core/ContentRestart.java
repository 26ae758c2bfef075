/*
 * A Function2 that the composition runtime calls to re-run one of two subscription composables
 * with the arguments captured at first composition. The two public constructors differ only in
 * parameter order, and that order alone sets purchaseSection. Both forward to the private
 * constructor, which stores every value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the plan tab's content: built with isLandscape second it restarts
 * SubscriptionContent, built with it fourth it restarts SubscriptionPurchaseSection.
 */
public final class ContentRestart implements Function2 {
    /**
     * Set only by which public constructor ran; callers never pass it directly.
     */
    public final boolean purchaseSection;
    public final AuthUiState state;
    public final boolean isLandscape;
    public final Function2 startPurchase;
    public final Function0 startGoogleSignIn;
    public final boolean isSelected;
    public final int changed;

    public ContentRestart(AuthUiState state, boolean isLandscape, Function2 startPurchase, Function0 startGoogleSignIn, boolean isSelected, int changed) {
        this(false, state, isLandscape, startPurchase, startGoogleSignIn, isSelected, changed);
    }

    public ContentRestart(AuthUiState state, Function2 startPurchase, Function0 startGoogleSignIn, boolean isLandscape, boolean isSelected, int changed) {
        this(true, state, isLandscape, startPurchase, startGoogleSignIn, isSelected, changed);
    }

    private ContentRestart(boolean purchaseSection, AuthUiState state, boolean isLandscape, Function2 startPurchase, Function0 startGoogleSignIn,
            boolean isSelected, int changed) {
        this.purchaseSection = purchaseSection;
        this.state = state;
        this.isLandscape = isLandscape;
        this.startPurchase = startPurchase;
        this.startGoogleSignIn = startGoogleSignIn;
        this.isSelected = isSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the saved flags marks the restarted call as forced, so it runs its body
        // instead of skipping. The incoming changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.purchaseSection) {
            // Both branches pass the same values in the same order. The composer argument must be
            // a Composer, or the cast throws.
            SubscriptionScreenKt.SubscriptionPurchaseSection(flags, this.state, this.startGoogleSignIn, this.startPurchase, (Composer) composer,
                    this.isLandscape, this.isSelected);
        } else {
            SubscriptionScreenKt.SubscriptionContent(flags, this.state, this.startGoogleSignIn, this.startPurchase, (Composer) composer,
                    this.isLandscape, this.isSelected);
        }
        return Unit.INSTANCE;
    }
}
