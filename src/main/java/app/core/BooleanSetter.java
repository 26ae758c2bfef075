/*
 * Callback that writes a Boolean into the captured Compose MutableState when invoked: variant 0
 * writes true, and every other variant, 1 included, writes false.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetter implements Function0 {
    public final int variant;
    public final MutableState $state;

    public BooleanSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                break;
            // Unknown variants fall back to false, the same as variant 1.
            default:
                this.$state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
