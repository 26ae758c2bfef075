package app.core;

/**
 * The settled value of a cancelled future; {@code a_3} tells whether it was cancelled with interruption.
 */
public final class S {
    public final boolean a_3;

    public S(boolean interrupted) {
        this.a_3 = interrupted;
    }
}
