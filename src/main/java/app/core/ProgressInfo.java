package app.core;

/** The progress a ProgressEntry reports under its name. */
public class ProgressInfo {
}
