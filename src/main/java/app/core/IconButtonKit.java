package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material 3's IconButton under the names RecentItemCard calls: its circle shape, and the button with the default interaction source. */
public final class IconButtonKit {
    public static final RoundedCornerShape DEFAULT_SHAPE = RoundedCornerShapeKt.getCircleShape();

    private IconButtonKit() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }
}
