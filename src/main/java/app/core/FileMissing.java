package app.core;

/**
 * The local store's data migrations; BUILD_OVERLAYS, the only one, has code 0. Also a local cache's persistence, as
 * its component provider holds it (LocalPersistence).
 */
public class FileMissing {
    public static final int code = 0;

    protected FileMissing() {
    }
}
