package app.core;

/**
 * A listener node of a future's listener list; d marks a list that is already taken.
 */
public class V {
    public static final V d = new V();
}
