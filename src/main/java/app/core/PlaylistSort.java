package app.core;

import java.util.Comparator;

/**
 * The order of the playlist list after a portal event merges an entry into it (PlaylistTypeSwitchContinuation: kind 18
 * after a replacement, kind 19 after an addition): the most recently used first, as IptvViewModel orders the list.
 */
public final class PlaylistSort implements Comparator<Object> {
    public final int kind;

    public PlaylistSort(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((PlaylistItem2) b).playlist.lastUsed, ((PlaylistItem2) a).playlist.lastUsed);
    }
}
