/*
 * Adapts a Set to ItemSource by handing out the wrapped set's own iterator; the set is held, not
 * copied.
 */
package app.core;

import java.util.Set;
import java.util.Iterator;

public final class SetWrapper implements ItemSource {
    public final Set items;

    public SetWrapper(Set items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
