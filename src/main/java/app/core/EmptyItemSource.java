package app.core;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import java.util.Iterator;

/**
 * Shared singleton; drop and take return this same instance for every argument.
 */
public final class EmptyItemSource implements DropTakeSequence {
    public static final EmptyItemSource INSTANCE = new EmptyItemSource();

    @Override
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Sequence take(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
