package app.core;

import android.view.View;

/** A float property set on a view (NoOpViewProperty sets nothing). */
public abstract class ViewProperty {
    public abstract void applyValue(View view, float value);
}
