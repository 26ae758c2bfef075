package app.core;

import androidx.compose.ui.Modifier;

/*
 * Summary: what a DeferredLoad runs its load on later (the role of Compose's NodeCoordinator and
 * its out-of-bounds hit test): the node picked for the request, then the values captured with it.
 */
public interface LoadTarget {
    void load(Modifier.Node node, LoadRequest request, long time, LoadOptions options, int mode, boolean enabled, float fraction, boolean forced);
}
