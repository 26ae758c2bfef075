package app.core;

/** A node built around its state; copy() makes a shallow copy of it (SignInClient clones through it). */
public abstract class BaseNode implements Cloneable {
    public final NodeState state;

    protected BaseNode(NodeState state) {
        this.state = state;
    }

    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
