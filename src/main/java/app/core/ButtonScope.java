package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(weight) as a static call, as the Row and Button contents use it (fill = true). */
public final class ButtonScope {
    private ButtonScope() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static Modifier weighted(Modifier modifier, float weight) {
        return weight(modifier, weight);
    }
}
