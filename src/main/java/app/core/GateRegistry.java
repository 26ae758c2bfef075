package app.core;

/** The registry BeginGate loads before anything begins. */
public final class GateRegistry {
    public static final GateRegistry INSTANCE = new GateRegistry();

    private GateRegistry() {
    }
}
