/*
 * Holds a navigation entry's content type, title, icon and search flag, and gives it
 * field-by-field equals, hashCode and toString.
 */
package app.core;

import app.core.lc0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayerNavigationItem {
    public final ContentType2 contentType;
    public final String title;
    public final ImageVector icon;
    public final boolean isSearch;

    public PlayerNavigationItem(ContentType2 contentType, String title, ImageVector icon, boolean isSearch) {
        this.contentType = contentType;
        this.title = title;
        this.icon = icon;
        this.isSearch = isSearch;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, without comparing fields.
        if (this != other) {
            if (!(other instanceof PlayerNavigationItem)) return false;
            var item = (PlayerNavigationItem) other;
            // contentType is compared by identity; title and icon are compared through lc0.o.
            if (this.contentType != item.contentType) return false;
            if (!lc0.o(this.title, item.title)) return false;
            if (!lc0.o(this.icon, item.icon)) return false;
            if (this.isSearch != item.isSearch) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var contentType = this.contentType;
        // A null contentType contributes 0 to the seed before MiscUtils.hashString folds in the
        // title.
        int h = MiscUtils.hashString((contentType == null ? 0 : contentType.hashCode()) * 31, 31, this.title);
        // icon must be non-null here, or hashCode throws NullPointerException.
        h = (this.icon.hashCode() + h) * 31;
        return h + Boolean.hashCode(this.isSearch);
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("PlayerNavigationItem(contentType=");
        sb.append(this.contentType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isSearch=");
        return StringConcat.appendClosing(sb, this.isSearch, ")");
    }
}
