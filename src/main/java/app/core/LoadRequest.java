package app.core;

/*
 * Summary: the request a DeferredLoad carries (a hit-test source's role): index() is the kind of
 * node it looks for, as a node-kind bit mask.
 */
public interface LoadRequest {
    int index();
}
