/*
 * Turns an app component class on or off through the PackageManager, doing nothing when its state
 * already matches and swallowing any exception.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import androidx.work.Logger;

public abstract class ComponentEnabler {
    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setEnabled(Context context, Class componentClass, boolean enabled) {
        try {
            String name = componentClass.getName();
            int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only 1 counts as enabled, so a component still in its default state 0 gets an
            // explicit setting when enabling is requested.
            boolean isEnabled = setting != 0 && setting == 1;
            if (enabled == isEnabled) {
                Logger.get().getClass();
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            Logger.get().getClass();
            return;
        }
        catch (Exception exception) {
            Logger.get().getClass();
            return;
        }
    }
}
