package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The person icon of the username field, built once on first use. */
public final class PersonIconHolder {
    public static ImageVector personIcon;
}
