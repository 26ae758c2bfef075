package app.core;

/**
 * The fixed data a SessionFactory2 shape outlines; its outlines (SessionImpl) hold it.
 */
public final class MatrixValue {
}
