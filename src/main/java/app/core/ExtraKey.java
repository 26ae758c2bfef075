package app.core;

/** The key of an extra value in ExtrasBase. */
public interface ExtraKey {
}
