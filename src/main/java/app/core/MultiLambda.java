package app.core;

/**
 * One callable for several roles, chosen by kind; a ListenerNode holds one as its owner. Kind 16 is a drag's end
 * (StateSyncJob's onDragEnd): it ignores the change and runs its Function0 target.
 */
public final class MultiLambda implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public MultiLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 16:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("MultiLambda kind " + kind);
        }
    }
}
