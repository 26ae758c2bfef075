package app.core;

/** The colour of a custom theme that the builder's picker edits. */
public enum ColorRole {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    BACKGROUND,
    SURFACE
}
