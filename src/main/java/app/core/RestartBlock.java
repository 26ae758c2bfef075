/*
 * Keeps the icon, text and changed flags of one BenefitItem call so the composition can replay
 * that call when its scope recomposes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda, kind 19: calls SubscriptionScreenKt.BenefitItem again when its scope recomposes. */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final ImageVector icon;
    public final String text;

    public RestartBlock(int changed, int kind, ImageVector icon, String text) {
        this.changed = changed;
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of changed before updateChangedFlags marks the replay as forced; the
        // second argument is not read.
        SubscriptionScreenKt.BenefitItem(this.icon, this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
