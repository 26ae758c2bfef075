package app.core;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentEnabler {
    static {
        SharedHelper2.createTag("PackageManagerHelper");
    }

    public static void setEnabled(Context context, Class componentClass, boolean enabled) {
        try {
            String name = componentClass.getName();
            int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            boolean isEnabled = setting != 0 && setting == 1;
            if (enabled == isEnabled) {
                SharedHelper2.getInstance().getClass();
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            SharedHelper2.getInstance().getClass();
            return;
        }
        catch (Exception exception) {
            SharedHelper2.getInstance().getClass();
            return;
        }
    }
}
