/*
 * Supplies a view's outline from a Chip's ChipDrawable shape. When the chip has no ChipDrawable,
 * the outline is made fully transparent instead.
 */
package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The outline comes from the stored chip, not from the view argument; a null drawable
        // passes the cast and reaches the else branch.
        ChipDrawable chipShape = (ChipDrawable) this.chip.getChipDrawable();
        if (chipShape != null) {
            chipShape.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
