package app.core;

/** A value a ValueModifier can change. */
public class ModifiableValue {
}
