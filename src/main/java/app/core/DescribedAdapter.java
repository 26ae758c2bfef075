package app.core;

/**
 * An ad adapter that describes itself through toString (NamedAdapterWrapper).
 */
public interface DescribedAdapter {
}
