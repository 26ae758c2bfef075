package app.core;

/**
 * State value holding the velocity a drag stopped with, packed as two floats in a long. It is fixed
 * at construction.
 */
public final class CacheClearRequest extends StateValue {
    public final long millis;

    public CacheClearRequest(long millis) {
        this.millis = millis;
    }
}
