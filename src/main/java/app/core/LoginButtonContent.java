/*
 * Content lambda for a Compose Button row that shows either a progress spinner or a text label,
 * depending on the login state it was built with. Each composition pass reads the AuthUiState from
 * that State, enters one of two replace groups, and takes colors or typography from the Material
 * theme locals through the composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class LoginButtonContent implements Function3 {
    public final State loginState;

    public LoginButtonContent(State state) {
        this.loginState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When the masked change flags equal 16 and the composer allows skipping, the earlier
        // output is kept through skipToGroupEnd; otherwise the content is emitted again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Trace start and end calls run only while a composition trace is recording, and each
            // start is paired with an end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(773114081, intValue, -1, "com.dramerix.iptvverse.ui.screens.XtreamCodesForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1488)");
            }
            List list = LoginScreenKt.userAgentPresets;
            State state = this.loginState;
            // The spinner shows only while an Xtream login is loading and the status overlay is
            // hidden; if the overlay is up, or nothing is loading, the button shows its label.
            if (((AuthUiState) state.getValue()).isLoadingXtreamLogin && !((AuthUiState) state.getValue()).showLoginStatusOverlay) {
                // Each branch has its own group key, so when the branch flips, Compose replaces
                // the button content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-2067926050);
                Modifier modifier = androidx.compose.foundation.layout.c.p(Modifier.Companion, 24);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // The spinner color is the current theme's outlineVariant, read from the
                // LocalColorScheme composition local.
                ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                DividerComposable.CircularProgressIndicator(modifier, colors.outlineVariant, 3, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2067759239);
                // The label comes from the login_connect_xtream string resource and is styled with
                // the theme's bodyLarge.
                String text = ResultKt.stringResource(composer, R.string.login_connect_xtream);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typeScale = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextComponents.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typeScale.bodyLarge, composer, 0, 0, 65534);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
