package app.core;

/** The local store's data migrations; BUILD_OVERLAYS, the only one, has code 0. */
public final class FileMissing {
    public static final int code = 0;

    private FileMissing() {
    }
}
