package app.core;

/** What a NodeBase resolves a child to; EMPTY does nothing. */
public final class Action {
    public static final Action EMPTY = new Action();
}
