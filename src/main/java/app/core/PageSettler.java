package app.core;

/**
 * Told when a scroll that moved the list has come to rest.
 */
public interface PageSettler {
    void onScrollSettled();
}
