package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Statics merged under one name: the column lookup of Room's generated queries and the cached
 * devices icon. An instance is the outline an EditState creates (SessionImpl).
 */
public class ColumnIndex {
    /** The devices icon, built on first use by the login screen and kept. */
    public static ImageVector devicesIcon;

    protected ColumnIndex() {
    }

    /* The index of a result column by name; a missing column throws. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int find(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /* material3's FilledIconButton as ComposeCallSite's restart calls it (its shape and colours given, no default mask). */
    public static void editRow(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors,
            MutableInteractionSource interactionSource, ComposableLambda content, Composer composer, int changed) {
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, (Function2) content, composer,
                changed, 0);
    }
}
