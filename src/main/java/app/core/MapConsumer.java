package app.core;

import app.core.vt1;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that casts its argument to a HashMap and passes it on: kind 0 goes to the handler's
 * acceptAlternate and any other kind to accept. A non-HashMap argument throws ClassCastException,
 * and each call returns vt1.a.
 */
public final class MapConsumer implements Function1 {
    public final int kind;
    public final MapHandler handler;

    public MapConsumer(MapHandler mapHandler, int i) {
        this.kind = i;
        this.handler = mapHandler;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        HashMap map = (HashMap) arg;
        switch (i) {
            case 0:
                this.handler.acceptAlternate(map);
                break;
            default:
                this.handler.accept(map);
                break;
        }
        return vt1.a;
    }
}
