/*
 * Given a DisposableEffectScope, returns a DisposeHandle for the host snapshot; this class serves
 * as a Function1 callback.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectFactory implements Function1 {
    public final int kind;
    public final StateSnapshot host;

    public DisposableEffectFactory(StateSnapshot stateSnapshot, int n) {
        this.kind = n;
        this.host = stateSnapshot;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope)object;
        // Kind 0 yields a handle of kind 0; every other kind, including negatives, yields kind 1.
        switch (n) {
            default: {
                return new DisposeHandle(this.host, 1);
            }
            case 0: 
        }
        return new DisposeHandle(this.host, 0);
    }
}
