package app.core;

/** What TaskCallable kind 4 reads the signals of an ad's view from. */
public interface ViewSignalSource {
    Object getViewSignals();
}
