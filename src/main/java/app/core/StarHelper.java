package app.core;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * A progress bar's drawable helper (kind 1: a rating bar's stars). init reads the bar's progress
 * drawable and tiles its bitmap layers across the bar; bitmap keeps the first tile, whose width is
 * one star.
 */
public final class StarHelper {
    public final ProgressBar view;
    public final int kind;
    public Object bitmap;

    public StarHelper(ProgressBar view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void init(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet, new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable progress = a.getDrawable(0);
        a.recycle();
        if (progress != null) {
            view.setProgressDrawable(tileify(progress, false));
        }
    }

    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            Drawable[] tiled = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                tiled[i] = tileify(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            for (int i = 0; i < count; i++) {
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap tile = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null) {
                bitmap = tile;
            }
            float[] radii = {5, 5, 5, 5, 5, 5, 5, 5};
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null, null));
            shape.getPaint().setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shape.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        return drawable;
    }
}
