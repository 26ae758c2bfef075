package app.core;

public final class IndexCheck implements NoArgFunction {
    public final int kind;
    public final IntStateHolder state;

    public IndexCheck(IntStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                IntStateHolder intStateHolder = this.state;
                return Boolean.valueOf(intStateHolder.index.getIntValue() < intStateHolder.count.getIntValue());
            }
            default:
                return Boolean.valueOf(this.state.index.getIntValue() > 0);
        }
    }
}
