package app.core;

/** An immutable sequence of bytes, such as a key's output prefix; its callers only hand it on. */
public final class ByteSequence {
}
