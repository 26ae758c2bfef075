/*
 * Packages one of three composable render calls as a stored two-argument function of a Composer
 * and an int. The mode fixed at construction selects StyledContent, ListItems or ActionBar. Every
 * path merges 1 into the saved changed flags, normalises them with updateChangedFlags, and casts
 * the saved style object. It then forwards the key, style, slot lambda, composer and flags, and
 * returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ComposeSlotWrapper extends Lambda implements Function2 {
    public final long changedKey;
    public final Function2 body;
    public final Object content;
    public final int changedFlags;
    public final int mode;

    /**
     * content must match the mode: TextStyle for 0 and 1, a TypographyKeyTokens otherwise, or the cast fails
     * on invoke.
     */
    public ComposeSlotWrapper(long changedKey, Object metadata, Function2 content, int changed, int mode ) {
        super(2);
        this.mode = mode;
        this.changedKey = changedKey;
        this.content = metadata;
        this.body = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.mode) {
            case 0 -> {
                // The second argument must be a Number; it is read, but its value is not used.
                Composer composer = (Composer)value;
                ((Number)value2).intValue();
                // ORing in 1 sets the lowest bit, so saved flags of 6 become 7 before
                // updateChangedFlags normalises them.
                int mergedFlags = this.changedFlags | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(mergedFlags);
                TextStyle metadata = (TextStyle)this.content;
                Function2 slot = this.body;
                StyledContent.render(this.changedKey, metadata, slot, composer, changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer)value;
                ((Number)value2).intValue();
                int mergedFlags = this.changedFlags | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(mergedFlags);
                TextStyle metadata = (TextStyle)this.content;
                Function2 slot = this.body;
                ListItems.render(this.changedKey, metadata, slot, composer, changed);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 and 1 lands here, for example 2 or -1.
            default -> {
                Composer composer = (Composer)value;
                ((Number)value2).intValue();
                int mergedFlags = this.changedFlags | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(mergedFlags);
                TypographyKeyTokens metadata = (TypographyKeyTokens)this.content;
                Function2 slot = this.body;
                ActionBar.render(this.changedKey, metadata, slot, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
