// Stand-in for Cloud Firestore: receives the snapshots of a document or query of the in-process store.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
