package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The disposal half of DisposableEffectHandler's effects on the playlist view model (kinds 0 and 1). The first commit
 * shows no work done on leaving with the view model, so dispose leaves it as it is.
 */
public final class EffectDisposal implements DisposableEffectResult {
    public final IptvViewModel owner;
    public final int kind;

    public EffectDisposal(IptvViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
