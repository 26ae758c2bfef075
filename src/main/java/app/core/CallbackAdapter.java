package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final OffsetListener listener;

    public CallbackAdapter(OffsetListener offsetListener, int i) {
        this.kind = i;
        this.listener = offsetListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Duration and forwards its value; any other kind expects a
        // PointerChange.
        switch (this.kind) {
            case 0:
                long offset = ((Duration) obj).value;
                this.listener.onOffset(offset);
                return Unit.INSTANCE;
            default:
                PointerChange change = (PointerChange) obj;
                long delta = AwaitKt.positionChange(change, false);
                this.listener.onDelta(delta);
                // The change is consumed only after the listener has received the delta.
                change.consume();
                return Unit.INSTANCE;
        }
    }
}
