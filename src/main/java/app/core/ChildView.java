package app.core;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view group hosted in a Compose layout, which PlacementUtil lays out at the placement offset.
 */
public abstract class ChildView extends ViewGroup {
    public ChildView(Context context) {
        super(context);
    }
}
