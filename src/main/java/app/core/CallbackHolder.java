package app.core;

import app.core.A20;
import app.core.xg0;

public final class CallbackHolder extends BaseView implements CallbackType {
    public A20 callback;

    @Override
    public final void onDraw(xg0 drawScope) {
        // The callback must be set before the first draw, or this throws.
        this.callback.invoke(drawScope);
    }
}
