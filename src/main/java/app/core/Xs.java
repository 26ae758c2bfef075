package app.core;

/** Reader options; ReaderDefaults.defaultOptions is a_3. */
public final class Xs {
    public static final Xs a_3 = new Xs();

    private Xs() {
    }
}
