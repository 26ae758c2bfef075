package app.core;

/** A placed layout node's state: its density values and, once one is written, its map of layout values. */
public abstract class LayoutNodeState implements AL {
    /** Created on the first write (PropertyValues.putValue). */
    public SparseStateMap stateMap;
}
