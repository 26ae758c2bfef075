/*
 * Replays a stored material3 Button call, passing the saved arguments together with the Composer
 * it is given.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;

/**
 * Restart lambda for material3's Button: it keeps every argument of one call so the
 * composable can be called again with the same inputs when its scope is invalidated.
 */
public final class ScreenContentLambda2 extends Lambda implements Function2 {
    /**
     * The field names do not describe their roles; in Button's parameter order these are onClick,
     * modifier, enabled, shape, colors, elevation, border, content padding, interaction source and
     * content.
     */
    public final Function0 $ticket;
    public final Modifier $content;
    public final boolean $isWaitingForServer;
    public final Shape $onDashboard;
    public final ButtonColors $onHistory;
    public final ButtonElevation $onImportClipboard;
    public final BorderStroke $onShowHelp;
    public final PaddingValues $onUnlockContent;
    public final MutableInteractionSource $onUnlockTrial;
    public final Function3 $screenContent;
    /**
     * Changed and default masks from the first call; the default mask tells Button which arguments
     * to replace with its own defaults.
     */
    public final int $$changed;
    public final int $$default;

    public ScreenContentLambda2(Function0 function0, Modifier chainable, boolean z, Shape editState, ButtonColors buttonColors, ButtonElevation floatTuple, BorderStroke screenOptions, PaddingValues buttonDefaults2, MutableInteractionSource chipState, Function3 composableFunction3, int i, int i2) {
        super(2);
        this.$ticket = function0;
        this.$content = chainable;
        this.$isWaitingForServer = z;
        this.$onDashboard = editState;
        this.$onHistory = buttonColors;
        this.$onImportClipboard = floatTuple;
        this.$onShowHelp = screenOptions;
        this.$onUnlockContent = buttonDefaults2;
        this.$onUnlockTrial = chipState;
        this.$screenContent = composableFunction3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed value is ignored in favour of the stored mask, and OR-ing in bit 1
        // marks the call as forced, so Button recomposes instead of skipping on unchanged
        // arguments.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments must stay in this order, since Button binds them by position.
        ButtonKt.Button(this.$ticket, this.$content, this.$isWaitingForServer, this.$onDashboard, this.$onHistory, this.$onImportClipboard, this.$onShowHelp, this.$onUnlockContent, this.$onUnlockTrial, this.$screenContent, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
