package app.core;

/**
 * Base marker of NamedTypeMarker; declares no members.
 */
public interface TypeLoader {
}
