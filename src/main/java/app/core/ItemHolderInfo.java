package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The old and the new holder of one item change.
 */
public final class ItemHolderInfo {
    public RecyclerView.ViewHolder preInfo;
    public RecyclerView.ViewHolder postInfo;
}
