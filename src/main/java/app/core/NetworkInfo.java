package app.core;

/** The network a connection runs on: its type and mobile subtype (NetworkConnectionInfo). */
public abstract class NetworkInfo {
}
