/*
 * Starts a DisposableEffect for the owning IptvViewModel and returns its EffectDisposal; kind 0
 * yields disposal kind 0 and every other kind yields disposal kind 1, so the handler's kind picks
 * the disposal the view model gets.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectHandler implements Function1 {
    public final int kind;
    public final IptvViewModel owner;

    public DisposableEffectHandler(IptvViewModel iptvViewModel, int i) {
        this.kind = i;
        this.owner = iptvViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (kind) {
            case 0:
                Checks.checkParameter(scope, "$this$DisposableEffect");
                return new EffectDisposal(this.owner, 0);
            default:
                Checks.checkParameter(scope, "$this$DisposableEffect");
                return new EffectDisposal(this.owner, 1);
        }
    }
}
