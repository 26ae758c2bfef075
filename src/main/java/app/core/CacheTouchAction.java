/*
 * A Function1 whose invoke behaviour is fixed by kind at construction. Kinds 0 and 1 take a
 * SQLiteConnection and set lastAccessedAt to the stored timestamp for the stored cache key, in
 * tmdb_cache or tmdb_episode_cache respectively. Any other kind takes a DrawScope and draws a
 * rect, passing the stored long, only when the text field's autofill state calls for it. Each call
 * returns Unit.
 */
package app.core;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payload type depends on kind: a cache key string for kinds 0 and 1, a LegacyTextFieldState for
 * kind 2 (Foundation's text field, whose autofill highlight it draws).
 */
public final class CacheTouchAction implements Function1 {
    public final int kind;
    public final Object payload;
    public final long timestamp;

    /**
     * Any kind other than 0 or 1 sends invoke to the drawing branch, which casts the String
     * payload to LegacyTextFieldState, so callers pass 0 or 1 here.
     */
    public CacheTouchAction(long j, String str, int i) {
        this.kind = i;
        this.timestamp = j;
        this.payload = str;
    }

    public CacheTouchAction(LegacyTextFieldState holder, long timestamp) {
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
                // Placeholder 1 takes the timestamp and placeholder 2 the key; a key that matches
                // no row updates nothing.
                SQLiteStatement statement = connection.prepare("UPDATE tmdb_cache SET lastAccessedAt = ? WHERE cacheKey = ?");
                try {
                    statement.bindLong(1, accessedAt);
                    statement.bindText(2, cacheKey);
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
                // Same update as kind 0, aimed at the episode cache table instead.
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
                DrawScope canvasScope = (DrawScope) obj;
                LegacyTextFieldState layoutResultHolder = (LegacyTextFieldState) this.payload;
                // Fills only while the autofill highlight is on or the field was just autofilled; otherwise nothing is drawn.
                if (layoutResultHolder.getAutofillHighlightOn() || layoutResultHolder.getJustAutofilled()) {
                    ComposeBridges.drawRect(canvasScope, this.timestamp);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
