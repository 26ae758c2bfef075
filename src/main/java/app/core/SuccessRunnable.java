package app.core;

import io.grpc.NameResolver;

/**
 * A task ResultListener hands its executor. Kind 0 passes a name-resolution result on to the
 * listener.
 */
public final class SuccessRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SuccessRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultListener) this.owner).listener.onResult((NameResolver.ResolutionResult) this.value);
                return;
        }
    }
}
