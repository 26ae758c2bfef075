/*
 * Factory whose create ignores its value, clock and density and returns a new SessionImpl over the
 * stored MatrixValue.
 */
package app.core;

public final class SessionFactory2 implements EditState {
    public final MatrixValue dataSource;

    public SessionFactory2(MatrixValue session) {
        this.dataSource = session;
    }

    @Override
    public final ColumnIndex create(long value, ClockSource clockSource, Density density) {
        return new SessionImpl(this.dataSource);
    }
}
