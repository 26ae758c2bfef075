/*
 * Builds and updates the background drawable of a MaterialButton from the fields below.
 * createBackground wraps a two-layer LayerDrawable in an InsetDrawable: index 0 is a transparent
 * layer with only a stroke, and index 1 is the tinted, stroked main background. That InsetDrawable
 * becomes the content of a RippleDrawable, with maskDrawable as its mask. getBackgroundLayer and
 * getMaskLayer reach back into this structure by fixed indices, so they depend on that exact
 * layout. setVerticalInsets, setShapeModel and updateStroke change the stored settings and then
 * either rebuild the structure or push the settings into its existing layers.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class ButtonBackgroundHelper {
    public ColorStateList strokeColor;
    public ShapedDrawable maskDrawable;
    public final MaterialButton button;
    public RippleDrawable rippleDrawable;
    public ShapeModel shapeModel;
    public boolean useSurfaceColor = false;
    public boolean layerCreated = false;
    /**
     * While true, setVerticalInsets stores the new insets without rebuilding the background.
     */
    public boolean toggled = false;
    public boolean shouldDrawBackground = true;
    public boolean checked = false;
    public int insetBottom = 0;
    public int insetTop = 0;
    public int cornerRadius = 0;
    public int strokeWidth = 0;
    public int insetLeft = 0;
    public int insetRight = 0;
    public int elevation = 0;
    public PorterDuff.Mode tintMode = null;
    public ColorStateList tintList = null;
    public ColorStateList rippleColor = null;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns null until createBackground has run, or when the ripple has only one layer. The
     * ripple built below has a content layer and a mask layer, so index 1 is used; index 2 is used
     * only when a further layer is present.
     */
    public final ShapeLayer getMaskLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeLayer) this.rippleDrawable.getDrawable(2);
            }
            return (ShapeLayer) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Passing false returns index 1, the tinted main background; passing true returns index 0, the
     * transparent surface-stroke layer. Returns null before createBackground has run.
     */
    public final ShapedDrawable getBackgroundLayer(boolean z) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    /**
     * Padding is shifted by the change in inset, not set to the inset. For example, top padding 20
     * with an old inset of 6 and a new inset of 10 becomes 24.
     */
    public final void setVerticalInsets(int i, int i2) {
        WeakHashMap weakHashMap = ViewPropertyCache.views;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // The insets are stored in either case, so a later createBackground call still applies
        // them.
        if (!this.toggled) {
            createBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    public final void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        // Each layer is checked on its own, because none of them exist before createBackground has
        // run.
        if (getBackgroundLayer(false) != null) {
            getBackgroundLayer(false).setShapeAppearanceModel(shapeModel);
        }
        if (getBackgroundLayer(true) != null) {
            getBackgroundLayer(true).setShapeAppearanceModel(shapeModel);
        }
        if (getMaskLayer() != null) {
            getMaskLayer().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Replaces the button's whole background each time it is called, so the layers reflect the
     * current field values.
     */
    public final void createBackground() {
        ShapedDrawable background = new ShapedDrawable(this.shapeModel);
        MaterialButton button = this.button;
        background.initializeElevationOverlay(button.getContext());
        background.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            background.setTintMode(mode);
        }
        // The strokeWidth field supplies the stroke width here, as it does in updateStroke.
        float dimens = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapedDrawableState drawableState = background.drawableState;
        drawableState.strokeWidth = dimens;
        background.invalidateSelf();
        background.setStrokeColor(colorStateList);
        ShapedDrawable rippleBackground = new ShapedDrawable(this.shapeModel);
        // A fill of 0 makes this layer fully transparent, so only its stroke can show.
        rippleBackground.setTint(0);
        float dimens2 = this.strokeWidth;
        // The stroke uses colorSurface only when useSurfaceColor is set, and transparent 0
        // otherwise; updateStroke repeats this rule, so the two must stay in step.
        int attrColor = useSurfaceColor ? ThemeColors.resolveColor(R.attr.colorSurface, button) : 0;
        ShapedDrawableState drawableState2 = rippleBackground.drawableState;
        drawableState2.strokeWidth = dimens2;
        rippleBackground.invalidateSelf();
        rippleBackground.setStrokeColor(ColorStateList.valueOf(attrColor));
        this.maskDrawable = new ShapedDrawable(this.shapeModel);
        // -1 is opaque white as an ARGB int; the ripple is confined to the mask's opaque area.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColors = ArrowIcons.sanitizeRippleColor(this.rippleColor);
        // The order fixes the indices that getBackgroundLayer depends on: the stroke-only layer at
        // 0 is drawn beneath the main background at 1.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleBackground, background});
        int i = this.insetLeft;
        int i2 = this.insetTop;
        int i3 = this.insetRight;
        int i4 = this.insetBottom;
        // The insets apply to both layers together, and the ripple and mask are sized to the inset
        // content.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, i, i2, i3, i4);
        ShapedDrawable mskDrawable = this.maskDrawable;
        // The field is assigned inside the call, so getBackgroundLayer below reads the new ripple.
        button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mskDrawable));
        ShapedDrawable m = getBackgroundLayer(false);
        if (m != null) {
            // Elevation and drawable state are applied only to the main layer, after it is
            // installed.
            m.setElevation(this.elevation);
            m.setState(button.getDrawableState());
        }
    }

    /**
     * Changes only layers that already exist; before createBackground nothing happens, and the
     * transparent layer is updated only when the main layer is present.
     */
    public final void updateStroke() {
        ShapedDrawable background = getBackgroundLayer(false);
        ShapedDrawable rippleLayer = getBackgroundLayer(true);
        if (background != null) {
            float dimens = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapedDrawableState drawableState = background.drawableState;
            drawableState.strokeWidth = dimens;
            background.invalidateSelf();
            background.setStrokeColor(colorStateList);
            if (rippleLayer != null) {
                float dimens2 = this.strokeWidth;
                int attrColor = useSurfaceColor ? ThemeColors.resolveColor(R.attr.colorSurface, this.button) : 0;
                ShapedDrawableState drawableState2 = rippleLayer.drawableState;
                drawableState2.strokeWidth = dimens2;
                rippleLayer.invalidateSelf();
                rippleLayer.setStrokeColor(ColorStateList.valueOf(attrColor));
            }
        }
    }
}
