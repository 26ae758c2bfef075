package app.core;

/**
 * The values TimeoutConstants reads: initMarker only forces this class to be initialized first;
 * baseValue is the default timeout, 10 s in milliseconds (OkHttp's default connect, read and write
 * timeout).
 */
public final class DurationValues {
    public static int initMarker;
    public static long baseValue = 10_000L;
}
