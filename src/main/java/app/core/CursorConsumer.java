/*
 * Consumes database cursor rows one at a time in one of two modes chosen by kind. Kind 0 collects
 * decoded records into the caller's list, skipping any id already in the shared HashSet; any other
 * kind deletes targets whose id is absent from the shared SparseArray. The seen collection and the
 * counter belong to the caller and change across calls, so one instance serves a whole pass over a
 * cursor. Column 0 must hold the integer id, and kind 0 also needs the blob in column 1.
 */
package app.core;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

public final class CursorConsumer implements ValueConsumer {
    public final Object counter;
    public final Object owner;
    public final Cloneable seen;
    public final int kind;

    public CursorConsumer(Object obj, Cloneable cloneable, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.seen = cloneable;
        this.counter = obj2;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Cursor cursor = (Cursor) obj;
        switch (kind) {
            case 0: {
                SparseStateMap stateMap = (SparseStateMap) this.owner;
                int id = cursor.getInt(0);
                Integer boxedId = id;
                HashSet seenIds = (HashSet) this.seen;
                if (!seenIds.contains(boxedId)) {
                    // The id is recorded before decoding, so only the first row for each id
                    // reaches the list and later duplicates are skipped.
                    seenIds.add(id);
                    DecodedRecord record = stateMap.decodeRecord(id, cursor.getBlob(1));
                    ((ArrayList) this.counter).add(record);
                }
                return;
            }
            default: {
                LocalTargetStore targetStore = (LocalTargetStore) this.owner;
                int id = cursor.getInt(0);
                // drop targets that are no longer referenced
                if (((SparseArray) this.seen).get(id) == null) {
                    // The target_documents rows for the id are deleted before the targets row
                    // itself.
                    Object[] args = {id};
                    SqlDatabase db = targetStore.db;
                    db.execute("DELETE FROM target_documents WHERE target_id = ?", args);
                    db.execute("DELETE FROM targets WHERE target_id = ?", id);
                    // Keeps the store's targetCount in step with each deleted target, while the
                    // caller's int[0] counts deletions made in this pass.
                    targetStore.targetCount -= 1L;
                    ((int[]) this.counter)[0]++;
                }
                return;
            }
        }
    }
}
