package app.core;

/** A supertype of ReaderDefaults (no member is called). */
public interface cX0 {
}
