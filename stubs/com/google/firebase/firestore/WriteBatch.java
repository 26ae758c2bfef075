// Stand-in for Cloud Firestore: writes applied together to the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<FirebaseFirestore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * This stub offers only delete, while Firestore's WriteBatch also has set and update; setWrite
     * and updateWrite build those writes but are not exposed as batch methods here.
     */
    public WriteBatch delete(DocumentReference documentRef) {
        check();
        writes.add(deleteWrite(documentRef.path));
        return this;
    }

    public Task<Void> commit() {
        check();
        committed = true;
        return firestore.commit(writes);
    }

    private void check() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    static FirebaseFirestore.Write setWrite(String path, Object data, SetOptions options) {
        Map<String, Object> fields = Mapper.toFields(data);
        return write(path, current -> {
            Map<String, Object> next = options != null && options.merge && current != null ? current : new LinkedHashMap<>();
            Mapper.merge(next, fields);
            return next;
        });
    }

    static FirebaseFirestore.Write updateWrite(String path, Map<String, Object> data) {
        return write(path, current -> {
            if (current == null) {
                throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                // A dotted key names a field inside a map field.
                Mapper.putField(current, entry.getKey(), entry.getValue());
            }
            return current;
        });
    }

    static FirebaseFirestore.Write deleteWrite(String path) {
        return write(path, current -> null);
    }

    private interface Change {
        Map<String, Object> apply(Map<String, Object> current) throws FirebaseFirestoreException;
    }

    private static FirebaseFirestore.Write write(String path, Change change) {
        return new FirebaseFirestore.Write() {
            @Override
            public String path() {
                return path;
            }

            @Override
            public Map<String, Object> apply(Map<String, Object> current) throws FirebaseFirestoreException {
                return change.apply(current);
            }
        };
    }
}
