package app.core;

/** The first of the two sources CombinedSource joins. */
public interface PrimarySource {
}
