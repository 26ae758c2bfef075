package app.core;

/** A listener of consent updates. */
public interface ConsentSettings extends ListenerInterface {
}
