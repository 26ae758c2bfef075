// Stand-in for Cloud Firestore: the result of a query on the in-process store, with its changes since the last one.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real Firestore QuerySnapshot, this stub has no metadata, query or toObjects
 * accessors, and its changes carry no old or new index.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents = new ArrayList<>();
    private final List<DocumentChange> changes = new ArrayList<>();

    /** before is what the listener saw last (empty for its first event), or null for a one-off get. */
    QuerySnapshot(FirebaseFirestore firestore, Map<String, Map<String, Object>> now, Map<String, Map<String, Object>> before) {
        for (Map.Entry<String, Map<String, Object>> entry : now.entrySet()) {
            documents.add(new QueryDocumentSnapshot(firestore, entry.getKey(), entry.getValue()));
        }
        Map<String, Map<String, Object>> old = before == null ? new java.util.LinkedHashMap<>() : before;
        for (Map.Entry<String, Map<String, Object>> entry : old.entrySet()) {
            if (!now.containsKey(entry.getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(firestore, entry.getKey(), entry.getValue())));
            }
        }
        for (QueryDocumentSnapshot document : documents) {
            Map<String, Object> was = old.get(document.path);
            if (was == null) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
            } else if (!was.equals(document.data)) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
            }
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return new ArrayList<>(changes);
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
