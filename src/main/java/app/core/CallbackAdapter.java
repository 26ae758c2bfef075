/*
 * Adapts Compose input callbacks to an OffsetListener: kind 0 takes an Offset and passes its
 * packed value to onOffset, while any other kind takes a PointerInputChange and passes its
 * position change to onDelta.
 */
package app.core;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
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
        // Kind 0 expects an Offset and forwards its packed value; any other kind expects a
        // PointerInputChange.
        switch (this.kind) {
            case 0:
                long offset = ((Offset) obj).getPackedValue();
                this.listener.onOffset(offset);
                return Unit.INSTANCE;
            default:
                PointerInputChange change = (PointerInputChange) obj;
                long delta = PointerEventKt.positionChange(change);
                this.listener.onDelta(delta);
                // Consuming the change after forwarding its delta marks it as handled for other
                // pointer input handlers.
                change.consume();
                return Unit.INSTANCE;
        }
    }
}
