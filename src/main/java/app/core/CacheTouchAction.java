package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payload type depends on kind: a cache key string for kinds 0 and 1, a LayoutResultHolder for
 * kind 2.
 */
public final class CacheTouchAction implements Function1 {
    public final int kind;
    public final Object payload;
    public final long timestamp;

    /**
     * Kind 0 targets tmdb_cache and kind 1 targets tmdb_episode_cache; the timestamp becomes
     * lastAccessedAt.
     */
    public CacheTouchAction(long j, String str, int i) {
        this.kind = i;
        this.timestamp = j;
        this.payload = str;
    }

    /**
     * Used for drawing; the timestamp field holds the fill value passed to the canvas.
     */
    public CacheTouchAction(LayoutResultHolder holder, long timestamp) {
        this.kind = 2;
        this.payload = holder;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long accessedAt = this.timestamp;
                String cacheKey = (String) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE tmdb_cache SET lastAccessedAt = ? WHERE cacheKey = ?");
                // The statement is closed in finally, so it is released even if binding or step
                // throws.
                try {
                    statement.bindLong(1, accessedAt);
                    statement.bindText(2, cacheKey);
                    // If no row matches the key, the update changes nothing and no error is
                    // raised.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                long accessedAt = this.timestamp;
                String cacheKey = (String) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE tmdb_episode_cache SET lastAccessedAt = ? WHERE cacheKey = ?");
                try {
                    statement.bindLong(1, accessedAt);
                    statement.bindText(2, cacheKey);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                CanvasScope canvasScope = (CanvasScope) obj;
                LayoutResultHolder layoutResultHolder = (LayoutResultHolder) this.payload;
                // Fills only when the holder is active or selected; otherwise nothing is drawn.
                if (((Boolean) layoutResultHolder.activeState.getValue()).booleanValue() || ((Boolean) layoutResultHolder.selectedState.getValue()).booleanValue()) {
                    CanvasScope.fill(canvasScope, this.timestamp, 0L, 0L, 126);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
