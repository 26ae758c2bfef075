package app.core;

/** A back callback a holder can register: a BackPressCallback or a BridgeSession. */
public interface BackCallback {
}
