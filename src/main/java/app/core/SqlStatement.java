package app.core;

import java.io.Closeable;
import java.io.IOException;

/** A prepared statement: bind, step through the rows, read the columns of the current row. */
public interface SqlStatement extends Closeable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    @Override
    void close() throws IOException;

    double getDouble(int index);

    int getColumnCount();

    boolean getBoolean(int index);

    long getLong(int index);

    String getText(int index);

    String getString(int index);

    void reset();

    boolean step();
}
