package app.core;

/**
 * A thread waiting on a future: a is the thread, b the next waiter; c marks a list that is already
 * taken. The field names are looked up by reflection (UnsafeAccess2).
 */
public class g0 {
    public static final g0 c = new g0();
    public volatile Thread a;
    public volatile g0 b;
}
