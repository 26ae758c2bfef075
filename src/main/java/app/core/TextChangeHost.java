package app.core;

/**
 * Host whose end-icon callbacks EditorWatcher tells of each edit.
 */
public interface TextChangeHost {
    EndIconCallbacks callbacks();
}
