/*
 * Adapts raw Firestore listener events for a delegate. Kind 0 turns a change set into a
 * single-document snapshot for a document reference; any other kind wraps the change set with its
 * query source in YV0. In both modes, an error is passed on with a null value and nothing else is
 * built.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestore;

public final class ResultListener3 implements Consumer2
{
    /**
     * Decides how source is cast: 0 means FirestoreDocumentRef, and any other value means
     * QuerySource.
     */
    public final int kind;
    public final Object source;
    public final Consumer2 delegate;

    public ResultListener3(Object obj, Consumer2 consumer2, int i) {
        this.kind = i;
        this.source = obj;
        this.delegate = consumer2;
    }

    @Override
    public final void accept(Object obj, PermissionException firebaseFirestoreException) {
        final int kind = this.kind;
        final Consumer2 delegate = this.delegate;
        Object source = this.source;
        ChangeSet changeSet = (ChangeSet)obj;
        switch (kind) {
            default: {
                final QuerySource source2 = (QuerySource)source;
                // getClass() throws NullPointerException when source is null, before any event is
                // handled.
                source2.getClass();
                if (firebaseFirestoreException != null) {
                    delegate.accept(null, firebaseFirestoreException);
                    return;
                }
                d20.V(changeSet != null, "Got event without value or error set");
                FirebaseFirestore firestore = source2.firestore;
                delegate.accept(new YV0(source2, changeSet, firestore), null);
                return;
            }
            case 0: {
                final FirestoreDocumentRef documentSource = (FirestoreDocumentRef)source;
                documentSource.getClass();
                if (firebaseFirestoreException != null) {
                    delegate.accept(null, firebaseFirestoreException);
                    return;
                }
                d20.V(changeSet != null, "Got event without value or error set");
                d20.V(changeSet.snapshot.documents.size() <= 1, "Too many documents returned on a document query");
                // The snapshot's documents map is looked up by the reference's key. A document
                // missing there still produces a snapshot, with a null document.
                final ItemKey value = (ItemKey)changeSet.snapshot.documents.get(documentSource.key);
                GN documentSnapshot;
                if (value != null) {
                    // The last argument is whether metadata.keys contains the found document's
                    // key; the missing case below always passes false.
                    documentSnapshot = new GN(documentSource.firestore, value.key, value, changeSet.fromCache, changeSet.metadata.keys.contains(value.key));
                }
                else {
                    final vN key = documentSource.key;
                    final boolean fromCache = changeSet.fromCache;
                    final boolean b = false;
                    documentSnapshot = new GN(documentSource.firestore, key, null, fromCache, b);
                }
                delegate.accept(documentSnapshot, null);
            }
        }
    }
}
