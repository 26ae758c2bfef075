package app.core;

/** A float read for its class's initialisation only (FlagObserver discards it). */
public final class Xi0 {
    public static float a_3;

    private Xi0() {
    }
}
