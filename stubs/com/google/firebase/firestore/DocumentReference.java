// Stand-in for Cloud Firestore: one document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * This reads from memory and returns an already-finished task, while Firestore may go to the
     * server.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(WriteBatch.setWrite(path, data, null)));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.commit(Collections.singletonList(WriteBatch.setWrite(path, data, options)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(Collections.singletonList(WriteBatch.updateWrite(path, data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An unpaired trailing argument is dropped here, while Firestore throws for an odd count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(WriteBatch.deleteWrite(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            @Override
            Map<String, Map<String, Object>> current() {
                Map<String, Map<String, Object>> now = new LinkedHashMap<>();
                Map<String, Object> data = firestore.read(path);
                if (data != null) {
                    now.put(path, data);
                }
                return now;
            }

            @Override
            Runnable event(Map<String, Map<String, Object>> before, Map<String, Map<String, Object>> now) {
                DocumentSnapshot snapshot = new DocumentSnapshot(firestore, path, now.get(path));
                // The error argument is always null, since nothing here can fail a listen.
                return () -> listener.onEvent(snapshot, null);
            }
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
