/*
 * Bundles one result: two untyped values, a byte payload, a header, a policy, a status code, a
 * label and the serialization helper. All are set once, in the constructor.
 */
package app.core;

import java.util.Arrays;

public final class CachedResult {
    public final Object primary;
    public final Object secondary;
    public final byte[] bytes;
    public final ResultHeader header;
    public final ResultPolicy policy;
    public final int status;
    public final String label;
    public final SerializationUtils serialization;

    public CachedResult(Object primary, Object secondary, byte[] bytes, ResultHeader header, ResultPolicy policy, int status, String label, SerializationUtils serialization) {
        this.primary = primary;
        this.secondary = secondary;
        // Copies the array so that later writes to the caller's array don't show up here. A null
        // bytes argument throws NullPointerException on this line.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.header = header;
        this.policy = policy;
        this.status = status;
        this.label = label;
        this.serialization = serialization;
    }
}
