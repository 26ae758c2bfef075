package app.core;

/** The shared default provider ConstantsHolder.DEFAULT holds; no caller reads a member of it. */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
