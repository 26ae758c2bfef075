package a;

/**
 * A cut just above its endpoint.
 */
public abstract class BG extends CG {
    public BG(Comparable endpoint) {
        super(endpoint);
    }
}
