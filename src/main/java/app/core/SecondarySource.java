package app.core;

/** The second of the two sources CombinedSource joins. */
public interface SecondarySource {
}
