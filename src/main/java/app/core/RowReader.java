/*
 * Row callback whose target and kind decide what each cursor row fills in. Kind 0 builds a query
 * entry from a row's target id, sequence number, read time, document path and an int column, and
 * stores it in a HashMap under the id. Kind 1 raises a flag when a row's first column equals
 * BUILD_OVERLAYS. Any other kind copies the row's columns into a MigrationState.
 */
package app.core;

import android.database.Cursor;

import com.google.firebase.Timestamp;

import java.util.HashMap;

public final class RowReader implements ValueConsumer {

    public final int kind;
    public final Object target;

    public RowReader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch (kind) {
            case 0:
                Cursor cursor = (Cursor) value;
                int targetId = cursor.getInt(0);
                long listenSequenceNumber = cursor.getLong(1);
                // The read time is rebuilt as a Timestamp from seconds in column 2 and nanoseconds
                // in column 3.
                TimestampValue readTime = new TimestampValue(
                        new Timestamp(cursor.getLong(2), cursor.getInt(3)));
                DocumentPath documentBuilder =
                        ArrowIcons.parsePath(cursor.getString(4));
                Rankable key = new Rankable(documentBuilder);
                int i = cursor.getInt(5);
                DocumentEntry o = new DocumentEntry(
                        readTime, key, i);
                QueryEntry targetData = new QueryEntry(
                        listenSequenceNumber, o);
                ((HashMap) target).put(targetId, targetData);
                break;
            case 1:
                // Flags a row that names the BUILD_OVERLAYS migration.
                Boolean[] backfill = (Boolean[]) target;
                cursor = (Cursor) value;
                try {
                    int code = FileMissing.code;
                    String valueProto = cursor.getString(0);
                    if ("BUILD_OVERLAYS".equals(valueProto)) {
                        backfill[0] = true;
                    }
                } catch (IllegalArgumentException e) {
                    Checks.fail("SQLitePersistence.DataMigration failed to "
                            + "parse: %s", e);
                    throw null;
                }
                break;
            default:
                cursor = (Cursor) value;
                MigrationState migrationState = (MigrationState) target;
                // The state's fields are overwritten for each row, so after several rows it holds
                // the last one.
                migrationState.batchId = cursor.getInt(0);
                migrationState.batchCount = cursor.getInt(1);
                migrationState.readTime = new TimestampValue(
                        new Timestamp(cursor.getLong(2), cursor.getInt(3)));
                migrationState.sequence = cursor.getLong(4);
        }
    }
}
