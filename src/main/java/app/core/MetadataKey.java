package app.core;

import java.nio.charset.Charset;

/** A MetadataStore key: its name's bytes, and how its values turn into bytes and back. */
public abstract class MetadataKey {
    public final byte[] name;

    protected MetadataKey(String name) {
        this.name = name.getBytes(Charset.forName("US-ASCII"));
    }

    public abstract Object parseValue(byte[] bytes);

    public abstract byte[] toBytes(Object value);
}
