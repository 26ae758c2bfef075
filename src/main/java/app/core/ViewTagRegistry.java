package app.core;

/**
 * The shared registry ViewTagIterator makes on its first construction; kind tells its role.
 */
public final class ViewTagRegistry {
    public static ViewTagRegistry instance;
    public final int kind;

    public ViewTagRegistry(int kind) {
        this.kind = kind;
    }
}
