package app.core;

/** The value CompositionLocals.defaultLocal holds; no caller reads a member of it. */
public final class LocalDefault {
}
