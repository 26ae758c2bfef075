package app.core;

/**
 * Base of ActionHolder and AbstractHolder; ActionHolder builds it from a HolderSource.
 */
public abstract class HolderBase {
    public HolderBase() {
    }

    public HolderBase(HolderSource source) {
    }
}
