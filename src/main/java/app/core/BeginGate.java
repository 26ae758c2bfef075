package app.core;

public interface BeginGate
{
    // Initializing this interface reads GateRegistry.INSTANCE, which loads GateRegistry.
    boolean begun = begin();

    /**
     * Always returns true; its only effect is forcing GateRegistry to load and initialize.
     */
    static boolean begin()
    {
        GateRegistry instance = GateRegistry.INSTANCE;
        return true;
    }
}
