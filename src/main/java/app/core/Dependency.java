package app.core;

/*
 * Summary: a node of a layout's dependency graph (constraint solving): resolve is called with the
 * node whose value just became known.
 */
public interface Dependency {
    void resolve(Dependency dependency);
}
