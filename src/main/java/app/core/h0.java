package app.core;

/**
 * A future's state as Eo updates it: a is its value, b its listeners, c its waiters. The names are
 * looked up by reflection (UnsafeAccess2), so they must stay.
 */
public class h0 {
    public volatile Object a;
    public volatile V b;
    public volatile g0 c;
}
