package app.core;

/** A node told when it is attached to, updated in and detached from a tree of Visitables. */
public abstract class NodeBase {
    public abstract void onAttach(Visitable current);

    public abstract Action resolve(Visitable child);

    public abstract void onUpdate(Action action);

    public abstract void onDetach();

    /** In a transport keep-alive's role (ClientActionRunnable kind 2): sends one ping. */
    public abstract void ping();
}
