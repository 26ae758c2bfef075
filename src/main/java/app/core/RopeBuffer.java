package app.core;

/**
 * A buffer made of other buffers joined end to end.
 */
public abstract class RopeBuffer extends ByteString2 {
}
