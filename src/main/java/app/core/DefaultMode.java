package app.core;

/** The mode AppContextWrapper's default settings take. */
public final class DefaultMode {
    public static final DefaultMode INSTANCE = new DefaultMode();
}
