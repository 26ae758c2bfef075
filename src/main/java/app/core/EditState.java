package app.core;

/**
 * A shape: creates its outline for a size (a packed Size), a layout direction and a density.
 */
public interface EditState {
    ColumnIndex create(long size, ClockSource layoutDirection, Density density);
}
