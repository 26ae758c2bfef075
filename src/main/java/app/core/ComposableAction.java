/*
 * Wraps one of two composable calls as a two-argument function so it can be re-invoked with a
 * Composer. The constructor that is used sets switching_field, which invoke later reads to call
 * either StateMessageCard or ActionRow. The same fields carry that call's arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    /**
     * The CardIcon constructor sets 0 and the Callback constructor sets 1; any value other than 0
     * reaches the ActionRow branch.
     */
    public final int switching_field;
    public final String $title;
    public final Object icon;
    public final Object $subtitle;
    public final boolean $enabled;
    public final int $flags;
    public final int $$changed;

    public ComposableAction(CardIcon instance, String str, String str2, boolean z, int i, int i2) {
        this.switching_field = 0;
        this.icon = instance;
        this.$title = str;
        this.$subtitle = str2;
        this.$enabled = z;
        this.$flags = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The second argument is unboxed and ignored. The low bit is set on the stored
                // flags before updateChangedFlags derives the flags passed to the composable.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                MainScreenKt.StateMessageCard((CardIcon) this.icon, this.$title, (String) this.$subtitle, this.$enabled, composer, updateChangedFlags, this.$$changed);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // Here icon holds the Callback and $subtitle the RowContent, so these casts hold
                // only for instances built by the second constructor.
                ActionRowKt.ActionRow(this.$title, (Callback) this.icon, (RowContent) this.$subtitle, this.$enabled, composer, updateChangedFlags, this.$$changed);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ComposableAction(int i, int i2, Callback function0, RowContent content, String str, boolean z) {
        this.switching_field = 1;
        this.$title = str;
        this.icon = function0;
        this.$subtitle = content;
        this.$enabled = z;
        this.$flags = i;
        this.$$changed = i2;
    }
}
