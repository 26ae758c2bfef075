package app.core;

/**
 * Base of ActionHolder and AbstractHolder; ActionHolder builds it from a HolderSource, which it keeps
 * (Settings2.buildPipeline reads an ActionHolder's source as the data store's corruption handler).
 */
public abstract class HolderBase {
    public final HolderSource source;

    public HolderBase() {
        this.source = null;
    }

    public HolderBase(HolderSource source) {
        this.source = source;
    }
}
