package app.core;

/**
 * Takes a ServiceSource when it is handed on; DispatchingAdapter hands the same one to two handlers.
 */
public interface ServiceSourceHandler {
    void handle(ServiceSource source);
}
