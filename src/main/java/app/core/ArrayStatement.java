/*
 * Runs query-style SQL over a SupportSQLite connection. Bind calls record each parameter's type
 * and value in parallel arrays. The first step builds a query that replays those bindings and
 * opens a cursor, and the get methods read the cursor's current row. reset closes the cursor so
 * the next step runs the query again, and close resets once.
 */
package app.core;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Arrays;

/**
 * A row-yielding statement (PRAGMA, SELECT, WITH): bindings are kept in arrays indexed by parameter,
 * [intValues] holding each one's type, and handed to the query the first step runs.
 */
public final class ArrayStatement extends StatementBase {
    private static final int TYPE_LONG = 1;
    private static final int TYPE_DOUBLE = 2;
    private static final int TYPE_TEXT = 3;
    private static final int TYPE_NULL = 5;

    public int[] intValues;
    public long[] longValues;
    public double[] doubleValues;
    public String[] stringValues;
    public byte[][] blobValues;
    private Cursor cursor;

    public ArrayStatement(SqliteDatabaseConnection db, String sql) {
        super(db, sql);
    }

    /**
     * Grows the type array to index + 1, and grows only the value array of the given type, since a
     * null binding needs no value slot. Binding text at index 3 when intValues has length 1 grows
     * intValues, and stringValues if it is shorter, to length 4. Every array is read for its
     * length, so each must exist before the first bind.
     */
    private void ensureCapacity(int type, int index) {
        int size = index + 1;
        if (this.intValues.length < size) {
            this.intValues = Arrays.copyOf(this.intValues, size);
        }
        if (type == TYPE_LONG && this.longValues.length < size) {
            this.longValues = Arrays.copyOf(this.longValues, size);
        } else if (type == TYPE_DOUBLE && this.doubleValues.length < size) {
            this.doubleValues = Arrays.copyOf(this.doubleValues, size);
        } else if (type == TYPE_TEXT && this.stringValues.length < size) {
            this.stringValues = Arrays.copyOf(this.stringValues, size);
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        ensureOpen();
        ensureCapacity(TYPE_DOUBLE, index);
        this.intValues[index] = TYPE_DOUBLE;
        this.doubleValues[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        ensureOpen();
        ensureCapacity(TYPE_LONG, index);
        this.intValues[index] = TYPE_LONG;
        this.longValues[index] = value;
    }

    @Override
    public void bindNull(int index) {
        ensureOpen();
        ensureCapacity(TYPE_NULL, index);
        this.intValues[index] = TYPE_NULL;
    }

    @Override
    public void bindText(int index, String value) {
        ensureOpen();
        ensureCapacity(TYPE_TEXT, index);
        this.intValues[index] = TYPE_TEXT;
        this.stringValues[index] = value;
    }

    /**
     * Calls BorderUtil.fail when step has not run since creation or the last reset, because there
     * is then no cursor to read.
     */
    private Cursor currentRow() {
        ensureOpen();
        if (this.cursor == null) {
            BorderUtil.fail(21, "no row");
        }
        return this.cursor;
    }

    /**
     * Column indices here are the cursor's 0-based columns, unlike the 1-based parameter indices
     * of the bind methods.
     */
    @Override
    public double getDouble(int index) {
        return currentRow().getDouble(index);
    }

    @Override
    public int getColumnCount() {
        // Gives 0 before the first step instead of failing like the column getters.
        ensureOpen();
        return this.cursor == null ? 0 : this.cursor.getColumnCount();
    }

    @Override
    public boolean getBoolean(int index) {
        return getLong(index) != 0;
    }

    @Override
    public long getLong(int index) {
        return currentRow().getLong(index);
    }

    @Override
    public String getText(int index) {
        return currentRow().getString(index);
    }

    @Override
    public String getString(int index) {
        return getText(index);
    }

    @Override
    public boolean step() {
        ensureOpen();
        // Bindings are read only here, when the cursor is created; binds made after the first step
        // have no effect until reset.
        if (this.cursor == null) {
            this.cursor = this.db.query(new SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return ArrayStatement.this.sql;
                }

                @Override
                public void bindTo(SupportSQLiteProgram program) {
                    int[] types = ArrayStatement.this.intValues;
                    // Starts at 1 because SQLite numbers parameters from 1, so slot 0 of each
                    // array is never bound.
                    for (int i = 1; i < types.length; i++) {
                        switch (types[i]) {
                            case TYPE_LONG:
                                program.bindLong(i, ArrayStatement.this.longValues[i]);
                                break;
                            case TYPE_DOUBLE:
                                program.bindDouble(i, ArrayStatement.this.doubleValues[i]);
                                break;
                            case TYPE_TEXT:
                                program.bindString(i, ArrayStatement.this.stringValues[i]);
                                break;
                            case TYPE_NULL:
                                program.bindNull(i);
                                break;
                            // Type 0 marks a slot that was never bound; nothing is bound for it,
                            // and SQLite treats an unbound parameter as null.
                            default:
                                break;
                        }
                    }
                }

                @Override
                public int getArgCount() {
                    return ArrayStatement.this.intValues.length;
                }
            });
        }
        // The first call moves onto the first row; it returns false once the rows run out,
        // including when the query returns none.
        return this.cursor.moveToNext();
    }

    @Override
    public void reset() {
        // Bound values stay in the arrays, so the next step reruns the query with them.
        ensureOpen();
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }

    @Override
    public void close() {
        // Skips reset once the statement is closed, since reset starts with ensureOpen; a second
        // close only sets the flag again.
        if (!this.closed) {
            reset();
        }
        this.closed = true;
    }
}
