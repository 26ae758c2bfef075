package app.core;

import app.core.GQ;
import app.core.WR;
import app.core.q71;

import java.util.Iterator;

/**
 * Shared singleton; a and b return this same instance for every argument.
 */
public final class EmptyItemSource implements q71, GQ {
    public static final EmptyItemSource INSTANCE = new EmptyItemSource();

    @Override
    public final q71 a(int i) {
        return INSTANCE;
    }

    @Override
    public final q71 b(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return WR.a;
    }
}
