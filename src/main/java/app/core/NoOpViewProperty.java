/*
 * View property whose applyValue ignores both the view and the value it is given.
 */
package app.core;

import android.view.View;

public final class NoOpViewProperty extends ViewProperty {
    @Override // app.core.ViewProperty
    public final void applyValue(final View view, final float f) {
    }
}
