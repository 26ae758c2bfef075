package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The category detail screen's stored composable lambda: its top bar's back arrow (ComposeLambda kind 0's icon
 * button), the same "Back" icon as the settings screens' (ComposableSingletons.settingsBackIcon).
 */
public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1727070804, false, ComposableSingletons.settingsBackIcon);
}
