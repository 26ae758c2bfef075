package app.core;

import java.io.IOException;

/**
 * A base encoding over one alphabet, with an optional padding character: subclasses turn bytes
 * into the alphabet's characters and back.
 */
public abstract class BaseCodec {
    /** The standard base-64 alphabet, with '=' padding (MetadataStore's default codec). */
    public static final MetadataCodec DEFAULT = new MetadataCodec(
            new HexAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()), '=');

    public final HexAlphabet alphabet;
    public final Character padding;

    protected BaseCodec(HexAlphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    /** Decodes chars into target and returns the number of bytes written. */
    public abstract int decode(byte[] target, CharSequence chars) throws InvalidEncodingException;

    /** Appends the encoding of the first len bytes to target. */
    public abstract void encode(StringBuilder target, byte[] bytes, int len) throws IOException;
}
