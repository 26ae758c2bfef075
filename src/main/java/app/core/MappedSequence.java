/*
 * Lazy sequence that pairs a transform with a source and picks the iterator type from kind,
 * handing this object to each new iterator so it can read both.
 */
package app.core;

import app.core.lc0;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedSequence implements ItemSource {
    public final Function1 transform;
    public final int kind;
    public final Object source;

    public MappedSequence(Function1 function1, int i, Object source) {
        this.kind = i;
        this.source = source;
        this.transform = function1;
    }

    public MappedSequence(ItemSource sequence, Function1 function1) {
        this.kind = 1;
        lc0.u(sequence, "sequence");
        this.source = sequence;
        this.transform = function1;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 gives GeneratingIterator, 1 gives TransformingIterator, and any other value gives
        // DerivedIterator; the second constructor always fixes kind at 1.
        switch (this.kind) {
            case 0:
                return new GeneratingIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new DerivedIterator(this);
        }
    }
}
