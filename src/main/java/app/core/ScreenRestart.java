/*
 * Compose keeps this lambda on SubscriptionScreen's recompose scope. When that scope is
 * invalidated, invoke calls SubscriptionScreen again with the six captured arguments and the
 * composer it is given, so the screen redraws with the inputs it first ran with.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls SubscriptionScreenKt.SubscriptionScreen again when its scope recomposes. */
public final class ScreenRestart implements Function2 {
    public final AuthViewModel authViewModel;
    public final MainTab currentTab;
    public final Function0 startGoogleSignIn;
    public final boolean isSelected;
    public final FocusRequester entryFocus;
    public final FocusRequester focusRequester;
    /**
     * The changed-flags word from the first call, kept so that a restart can derive its own flags
     * from it.
     */
    public final int changed;

    public ScreenRestart(AuthViewModel authViewModel, MainTab currentTab, Function0 startGoogleSignIn, boolean isSelected, FocusRequester entryFocus,
            FocusRequester focusRequester, int changed) {
        this.authViewModel = authViewModel;
        this.currentTab = currentTab;
        this.startGoogleSignIn = startGoogleSignIn;
        this.isSelected = isSelected;
        this.entryFocus = entryFocus;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 forces the call to recompose rather than skip, and updateChangedFlags
        // turns the saved flags into the form a restarted call expects.
        SubscriptionScreenKt.SubscriptionScreen(this.authViewModel, this.currentTab, this.startGoogleSignIn, this.isSelected, this.entryFocus,
                this.focusRequester, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
