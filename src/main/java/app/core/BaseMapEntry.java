package app.core;

/*
 * Summary: CompactMapEntry's base: BaseEntry (equality, hash and text by key and value), with setValue unsupported
 * unless a subclass writes through to its map.
 */
public abstract class BaseMapEntry extends BaseEntry {
    public BaseMapEntry(int flags) {
        super(flags);
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
