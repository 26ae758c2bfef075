package app.core;

import app.core.xg0;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends BaseView implements CallbackType {
    public Function1 callback;

    @Override
    public final void onDraw(xg0 drawScope) {
        // The callback must be set before the first draw, or this throws.
        this.callback.invoke(drawScope);
    }
}
