package app.core;

/**
 * A local cache's component provider (PersistenceFactory's base): its settings, the remote side's serializer, and the
 * persistence, garbage-collection scheduler and index backfiller each subclass creates from a configuration (ZD).
 */
public abstract class PersistenceFactoryBase {
    public final DatabaseSettings settings;
    public final Remote remote = new Remote();
    public FileMissing persistence;
    public ComponentConfig localStore;

    public PersistenceFactoryBase(DatabaseSettings settings) {
        this.settings = settings;
    }

    /** The local store the scheduler and the backfiller work on. */
    public ComponentConfig getComponentConfig() {
        return this.localStore;
    }

    public abstract FileMissing createPersistence(ZD factoryContext);

    public abstract LocalStore createLocalStore(ZD factoryContext);

    public abstract QueryRunner createQueryEngine(ZD factoryContext);

    /** The remote side's parts the local side needs: the serializer, null until the remote side is set up. */
    public static final class Remote {
        public Object serializer;
    }
}
