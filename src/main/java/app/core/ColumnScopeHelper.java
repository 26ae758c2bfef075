/*
 * Thin static pass-throughs with no state: equality goes straight to Objects.equals, and each icon
 * method returns one vector from the filled material icon set.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Objects;

/** Static helpers merged under one name: null-safe equality and a few material icons. */
public final class ColumnScopeHelper {
    /**
     * Private, so the class only holds statics.
     */
    private ColumnScopeHelper() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Two nulls compare equal; a null and a non-null never do.
        return Objects.equals(first, second);
    }

    public static ImageVector categoriesIcon() {
        return CategoryKt.getCategory(Icons.Filled.INSTANCE);
    }

    public static ImageVector advancedIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static ImageVector selectedIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
