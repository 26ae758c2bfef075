package app.core;

/** A key a layout node stores a float value under; keys are compared by identity. */
public class ValueKey {
}
