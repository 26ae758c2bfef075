package app.core;

import java.util.WeakHashMap;

/**
 * Per-view values kept without holding the views.
 */
public abstract class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();
}
