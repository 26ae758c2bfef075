package app.core;

import java.util.ArrayList;

/** A view's pooling-container listener holder (the tag PoolingContainerUtil attaches): a is its listeners, in order added. */
public final class PoolingContainerListenerHolder {
    public final ArrayList a = new ArrayList();
}
