package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * The edit and delete icons of a portal card's menu, and the play icon of a downloaded episode; also the base of
 * CurvedShape, a Material corner treatment that draws its corner through drawShape.
 */
public class LazyGridHost extends CornerTreatment {
    LazyGridHost() {
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        drawShape(new CornerPath(shapePath), interpolation, radius);
    }

    public void drawShape(CornerPath path, float interpolation, float radius) {
    }

    public static ImageVector editIcon() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    public static ImageVector deleteIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static ImageVector playIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
