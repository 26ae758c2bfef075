// Stand-in for Cloud Firestore: a value the in-process store fills in when it applies the write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    FieldValue() {
    }

    /** Replaced by the time of the write. */
    public static FieldValue serverTimestamp() {
        return new FieldValue() {
        };
    }
}
