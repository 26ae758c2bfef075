package app.core;

public final class ConsumerAdapter extends BaseView implements ConsumerInterface {
    public final LambdaBase action;

    public ConsumerAdapter(Function1 function1) {
        this.action = (LambdaBase) function1;
    }

    @Override
    public final void accept(StateScope downstream) {
        ((Function1) this.action).invoke((Object) downstream);
    }
}
