package app.core;

/** The group a BitWriter belongs to (its parent). */
public final class WriterGroup {
}
