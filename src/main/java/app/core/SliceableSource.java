package app.core;

/**
 * A source that takes or drops its leading items in one step, giving a new source over the rest
 * instead of wrapping itself again.
 */
public interface SliceableSource {

    ItemSource take(int n);

    ItemSource drop(int n);
}
