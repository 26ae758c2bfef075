package app.core;

/**
 * One callable for several roles, chosen by kind; a ListenerNode holds one as its owner.
 */
public final class MultiLambda {
    public final Object target;
    public final int kind;

    public MultiLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
