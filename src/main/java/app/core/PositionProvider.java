package app.core;

/** Gives a selection handle's position, packed as an Offset's two floats in one long. */
public interface PositionProvider {
    long position();
}
