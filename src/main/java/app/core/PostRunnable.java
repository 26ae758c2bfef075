package app.core;

/** Work posted to the main thread, chosen by kind. Kind 3: a MainThreadPoster's run has ended (state 3, finished). */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object message;

    public PostRunnable(int kind, Object target, Object message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                ((MainThreadPoster) this.target).state = 3;
                return;
            default:
                throw new IllegalArgumentException("PostRunnable kind " + this.kind);
        }
    }
}
