package app.core;

/**
 * Contract for producing a byte array from an op code, input bytes and a length.
 */
public interface ByteTransform {
    byte [] transform(int op, byte[] data, int length);
}
