package app.core;

/**
 * Base of the enum-like constants DefaultTab and EnumEntry, built from a name and an ordinal.
 */
public abstract class EnumBase {
    public EnumBase(String name, int ordinal) {
    }
}
