/*
 * Restartable call of a menu-item composable: kind 0 replays MainScreenKt.MenuItemButton and any
 * other kind replays SettingsScreenKt.customDropdownMenuItem, each with the same label, icon,
 * action and enabled flag. On invoke the Composer is cast from the first argument, and the second
 * is unboxed as an Integer but not used.
 */
package app.core;

import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

public final class ComposeDelegate implements Function2 {
    public final ImageVector content;
    public final String label;
    public final Function0 onAction;
    public final boolean enabled;
    public final int kind;
    public final int flags;
    public final int changed;

    /**
     * The fifth argument is stored as changed and the sixth as flags, whatever the parameter names
     * say; changed goes through updateChangedFlags with bit 0 set, while flags is passed on
     * untouched as the last argument.
     */
    public ComposeDelegate(String str, ImageVector icon, Function0 boolCallback, boolean enabled, int i, int changed, int i2) {
        this.kind = i2;
        this.label = str;
        this.content = icon;
        this.onAction = boolCallback;
        this.enabled = enabled;
        this.changed = i;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.MenuItemButton(this.label, this.content, this.onAction, this.enabled, composer, updateChangedFlags, this.flags);
                return vt1.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.customDropdownMenuItem(this.label, this.content, this.onAction, this.enabled, composer2, updateChangedFlags2, this.flags);
                return vt1.a;
        }
    }
}
