/*
 * Gives one iterable type over several kinds of source, chosen by an integer. Kind 0 delegates to
 * an Iterable, 1 builds an AdapterIterator over this object and 2 turns a suspend lambda into an
 * iterator. Kind 3 returns a stored Iterator, and any other value iterates a String.
 */
package app.core;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IterableAdapter implements ItemSource {
    public final int kind;
    public final Object source;

    /**
     * This constructor always uses kind 2, and its block must be a SuspendLambda or the cast
     * throws.
     */
    public IterableAdapter(Function2 block) {
        this.kind = 2;
        this.source = (SuspendLambda) block;
    }

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new AdapterIterator(this);
            case 2:
                return CoroutineLauncher.iteratorOf((Function2) ((SuspendLambda) this.source));
            case 3:
                // Kind 3 returns the same iterator on every call, so the items can be walked only
                // once.
                return (Iterator) this.source;
            default:
                return new StringIterator((String) this.source);
        }
    }
}
