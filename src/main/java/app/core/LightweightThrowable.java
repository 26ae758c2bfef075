/*
 * Throwable that carries a message and an integer kind, and whose fillInStackTrace returns the
 * object itself without recording the call stack.
 */
package app.core;

public final class LightweightThrowable extends Throwable {
    public final int kind;

    public LightweightThrowable(String str, int i) {
        super(str);
        this.kind = i;
    }

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        // Every branch returns this, so kind never changes the result; Throwable's constructor
        // also calls this method before kind is assigned, while it still reads 0.
        int kind = this.kind;
        synchronized (this) {
            switch (kind) {
                case 0:
                    return this;
                case 1:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
