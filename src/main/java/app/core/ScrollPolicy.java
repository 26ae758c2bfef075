package app.core;

/**
 * The shared policy object ScrollConsumer's default method reads; it holds no state.
 */
public final class ScrollPolicy {
    public static final ScrollPolicy INSTANCE = new ScrollPolicy();

    private ScrollPolicy() {
    }
}
