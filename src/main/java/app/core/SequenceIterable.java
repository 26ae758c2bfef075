/*
 * Iterable over a MappedSequence that keeps a sorted flag and a mapper for its iterator. Each
 * iterator call builds a new SequenceIterator over this object.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class SequenceIterable implements ItemSource {
    public final MappedSequence source;
    public final boolean sorted;
    public final Function1 mapper;

    public SequenceIterable(MappedSequence source, boolean sorted, Function1 mapper) {
        this.source = source;
        this.sorted = sorted;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
