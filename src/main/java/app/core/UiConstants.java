/*
 * Holds two shared default instances, each built once at class load.
 */
package app.core;

public abstract class UiConstants {
    public static final ApiResponse DefaultSpec = new ApiResponse(17);
    public static final DownloadListener DefaultSpring = new DownloadListener(9);
}
