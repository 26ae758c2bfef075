package app.core;

import java.util.Set;

public final class SetWrapper implements ItemSource {
    public final Set items;

    /**
     * The given set reference is stored as is; no copy is taken here.
     */
    public SetWrapper(Set items) {
        this.items = items;
    }
}
