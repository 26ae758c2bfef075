package app.core;

/**
 * What a DispatchRunnable5 hands its settings loader to when it runs. No file of the first commit extends it or
 * shows what is done with the loader.
 */
public abstract class Dispatcher3 {
    public abstract void dispatch(SettingsLoader settingsLoader);
}
