// Stand-in for Cloud Firestore: a document that a query returned from the in-process store.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
