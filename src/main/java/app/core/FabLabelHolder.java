package app.core;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The extended button whose label the opacity property animates. */
public final class FabLabelHolder {
    public final ExtendedFloatingActionButton fab;

    public FabLabelHolder(ExtendedFloatingActionButton fab) {
        this.fab = fab;
    }
}
