package app.core;

/** A listener handed the updates of a value. */
public interface ListenerInterface {
}
