package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click lambdas of a home playlist card (PlaylistItemContent); the kind picks the body.
 * Kind 0 hands the card's playlist to the select callback; kind 1 puts the card into the
 * selection state, which opens its menu.
 */
public final class SelectCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((Function1) this.first).invoke(this.second);
        } else {
            ((MutableState) this.second).setValue(this.first);
        }
        return Unit.INSTANCE;
    }
}
