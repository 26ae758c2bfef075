package app.core;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;

import java.util.Comparator;

/**
 * Comparator whose ordering is selected by {@code kind}. Kind 11 orders the user's recently
 * watched channels newest first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 11:
                // obj2's time is compared against obj's, so the latest comes first.
                return Long.compare(((StoredRecentChannel) obj2).getTimestamp(), ((StoredRecentChannel) obj).getTimestamp());
            default:
                throw new IllegalArgumentException("Unknown kind: " + this.kind);
        }
    }
}
