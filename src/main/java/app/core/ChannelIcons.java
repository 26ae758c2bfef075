package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The visible-channels icon of a portal card's menu. */
public final class ChannelIcons {
    private ChannelIcons() {
    }

    public static ImageVector channelsIcon() {
        return LiveTvKt.getLiveTv(Icons.Filled.INSTANCE);
    }
}
