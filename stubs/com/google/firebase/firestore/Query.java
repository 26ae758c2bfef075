// Stand-in for Cloud Firestore: a query over one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> equalities;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[] {field, Mapper.toStored(value)});
        return new Query(firestore, collectionPath, more, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(firestore, collectionPath, equalities, more, limit);
    }

    /**
     * Unlike Firestore, which throws IllegalArgumentException for a limit that is not positive,
     * this stub accepts any value, and run() then treats zero or less as no limit at all.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, equalities, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when returned, unlike Firestore, whose get() completes
        // later once the read from cache or server finishes.
        return Tasks.forResult(new QuerySnapshot(firestore, run(), null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            @Override
            Map<String, Map<String, Object>> current() {
                return run();
            }

            @Override
            Runnable event(Map<String, Map<String, Object>> before, Map<String, Map<String, Object>> now) {
                QuerySnapshot snapshot = new QuerySnapshot(firestore, now, before == null ? new LinkedHashMap<>() : before);
                return () -> listener.onEvent(snapshot, null);
            }
        });
    }

    /** The matching documents in query order. */
    Map<String, Map<String, Object>> run() {
        List<Map.Entry<String, Map<String, Object>>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> row : firestore.readCollection(collectionPath).entrySet()) {
            boolean matches = true;
            for (Object[] equality : equalities) {
                matches &= Objects.equals(Mapper.field(row.getValue(), (String) equality[0]), equality[1]);
            }
            // As in Firestore, ordering by a field leaves out the documents without it.
            for (Object[] order : orders) {
                matches &= Mapper.field(row.getValue(), (String) order[0]) != null;
            }
            if (matches) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> {
            for (Object[] order : orders) {
                int c = Mapper.compare(Mapper.field(a.getValue(), (String) order[0]), Mapper.field(b.getValue(), (String) order[0]));
                if (c != 0) {
                    return order[1] == Direction.DESCENDING ? -c : c;
                }
            }
            return a.getKey().compareTo(b.getKey());
        });
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> row : rows) {
            if (limit > 0 && result.size() >= limit) {
                break;
            }
            result.put(row.getKey(), row.getValue());
        }
        return result;
    }
}
