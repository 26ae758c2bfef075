/*
 * Pairs a name, which may be null, with a progress value that must not be null.
 */
package app.core;

public final class ProgressEntry {
    public final String name;
    public final ProgressInfo progress;

    public ProgressEntry(String name, ProgressInfo progress) {
        RuntimeChecks.checkNotNullParameter(progress, "progress");
        this.name = name;
        this.progress = progress;
    }
}
