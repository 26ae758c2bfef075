package app.core;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    /** Stops or restarts layout passes of the group while a transition runs. */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
