package app.core;

/**
 * The outline SessionFactory2 creates: the shape's data, the same for every size.
 */
public final class SessionImpl extends ColumnIndex {
    public final MatrixValue dataSource;

    public SessionImpl(MatrixValue dataSource) {
        this.dataSource = dataSource;
    }
}
