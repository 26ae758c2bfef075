// Stand-in for Cloud Firestore: documents and collections kept in memory in this process, with snapshot listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path ("users/u1/favorites/f1") to its fields. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** One write of a batch: the new fields of a document, or null to delete it. */
    interface Write {
        String path();

        /** Returns the document's fields after the write (null: deleted); throws to refuse it. */
        Map<String, Object> apply(Map<String, Object> current) throws FirebaseFirestoreException;
    }

    /** Applies the writes all or none, then tells the listeners whose results changed. */
    Task<Void> commit(List<Write> writes) {
        synchronized (this) {
            Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
            try {
                for (Write write : writes) {
                    Map<String, Object> current = staged.containsKey(write.path()) ? staged.get(write.path()) : documents.get(write.path());
                    Map<String, Object> next = write.apply(current == null ? null : Mapper.copy(current));
                    if (next != null && write.path().matches("users/[^/]+")) {
                        // As the server's rules: the paid fields of a user are written by the server only.
                        for (String field : new String[] {"isProUser", "proExpiryTimestamp", "purchaseVerifiedAt"}) {
                            if (!Objects.equals(next.get(field), current == null ? null : current.get(field))) {
                                throw new FirebaseFirestoreException("Missing or insufficient permissions.", FirebaseFirestoreException.Code.PERMISSION_DENIED);
                            }
                        }
                    }
                    staged.put(write.path(), next);
                }
            } catch (FirebaseFirestoreException e) {
                return Tasks.forException(e);
            }
            for (Map.Entry<String, Map<String, Object>> entry : staged.entrySet()) {
                if (entry.getValue() == null) {
                    documents.remove(entry.getKey());
                } else {
                    documents.put(entry.getKey(), entry.getValue());
                }
            }
            for (Watch watch : new ArrayList<>(watches)) {
                watch.refresh();
            }
        }
        return Tasks.forResult(null);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Mapper.copy(data);
    }

    /** The documents directly inside a collection, ordered by id. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                break;
            }
            if (entry.getKey().indexOf('/', prefix.length()) < 0) {
                found.put(entry.getKey(), Mapper.copy(entry.getValue()));
            }
        }
        return found;
    }

    synchronized ListenerRegistration watch(Watch watch) {
        watches.add(watch);
        watch.refresh();
        return () -> {
            synchronized (FirebaseFirestore.this) {
                watches.remove(watch);
                watch.removed = true;
            }
        };
    }

    /** A snapshot listener: keeps what it last reported and reports again when that changes. */
    abstract static class Watch {
        volatile boolean removed;
        private Map<String, Map<String, Object>> last;

        /** The documents the listener sees now, by path. */
        abstract Map<String, Map<String, Object>> current();

        /** Builds the event for the new state, given the old one (null before the first event). */
        abstract Runnable event(Map<String, Map<String, Object>> before, Map<String, Map<String, Object>> now);

        final void refresh() {
            Map<String, Map<String, Object>> now = current();
            if (last != null && last.equals(now) && new ArrayList<>(last.keySet()).equals(new ArrayList<>(now.keySet()))) {
                return;
            }
            Runnable event = event(last, now);
            last = now;
            // Events reach the listener on the main thread, as the real client delivers them.
            TaskExecutors.MAIN_THREAD.execute(() -> {
                if (!removed) {
                    event.run();
                }
            });
        }
    }
}
