/*
 * ImageButton with support for background and image tinting, delegated to a BackgroundTintHelper
 * and an ImageTintHelper. Both helpers are created and loaded from XML attributes in the
 * three-argument constructor. The image setters and drawableStateChanged ask the helpers to
 * reapply their tint, so the tint follows new drawables and state changes. hasLevelOverride
 * records that setImageLevel was called; after that, setImageDrawable no longer carries a
 * drawable's own level through.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.R;

public class TintedImageButton extends ImageButton {
    public final ImageTintHelper imageHelper;
    public boolean hasLevelOverride = false;
    public final BackgroundTintHelper backgroundHelper;

    public TintedImageButton(Context context) {
        this(context, null);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // Reports no overlapping rendering while the background is a RippleDrawable; otherwise it
        // uses the superclass answer.
        return !(this.imageHelper.view.getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering();
    }

    @Override
    public final void drawableStateChanged() {
        // Tints are reapplied after the superclass updates the drawable state, so they pick up the
        // colors for the new state.
        super.drawableStateChanged();
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.applyTint();
        }
        ImageTintHelper image = this.imageHelper;
        if (image != null) {
            image.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            return background.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            return background.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportImageTintList() {
        TintState tint;
        ImageTintHelper image = this.imageHelper;
        // Returns null both when there is no helper and when no image tint has been set yet, since
        // the setters create TintState lazily.
        if (image == null || (tint = image.imageTint) == null) {
            return null;
        }
        return (ColorStateList) tint.tintList;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        TintState tint;
        ImageTintHelper image = this.imageHelper;
        if (image == null || (tint = image.imageTint) == null) {
            return null;
        }
        return (PorterDuff.Mode) tint.tintMode;
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        // The resource id reaches the background helper only after the superclass has installed
        // the background.
        super.setBackgroundResource(i);
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.onBackgroundResourceSet(i);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The tint is reapplied after the superclass replaces the image.
        super.setImageBitmap(bitmap);
        ImageTintHelper image = this.imageHelper;
        if (image != null) {
            image.applyTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        ImageTintHelper image = this.imageHelper;
        // Unless setImageLevel was called, the incoming drawable's level is saved before the
        // superclass takes it and written back after tinting; a drawable at level 3 stays at level
        // 3.
        if (image != null && drawable != null && !this.hasLevelOverride) {
            image.level = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        ImageTintHelper currentImage = this.imageHelper;
        if (currentImage != null) {
            currentImage.applyTint();
            // Once setImageLevel has been called, no saved level is written back to the drawable.
            if (this.hasLevelOverride) {
                return;
            }
            ImageView imageView = currentImage.view;
            if (imageView.getDrawable() != null) {
                imageView.getDrawable().setLevel(currentImage.level);
            }
        }
    }

    @Override
    public void setImageLevel(int i) {
        super.setImageLevel(i);
        // Set after the call and never cleared in this class, so later setImageDrawable calls stop
        // restoring drawable levels.
        this.hasLevelOverride = true;
    }

    @Override
    public void setImageResource(int i) {
        // Image resources are loaded through the helper instead of the superclass.
        this.imageHelper.setImageResource(i);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTintHelper image = this.imageHelper;
        if (image != null) {
            image.applyTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.setTintMode(mode);
        }
    }

    public void setSupportImageTintList(ColorStateList colorStateList) {
        ImageTintHelper image = this.imageHelper;
        if (image != null) {
            // TintState is created on the first image tint call; hasTintList is set even when the
            // list passed is null.
            if (image.imageTint == null) {
                image.imageTint = new TintState(0);
            }
            TintState tint = image.imageTint;
            tint.tintList = colorStateList;
            tint.hasTintList = true;
            image.applyTint();
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        ImageTintHelper image = this.imageHelper;
        if (image != null) {
            // Uses the same lazily created TintState, which holds both the list and the mode.
            if (image.imageTint == null) {
                image.imageTint = new TintState(0);
            }
            TintState tint = image.imageTint;
            tint.tintMode = mode;
            tint.hasTintMode = true;
            image.applyTint();
        }
    }

    public TintedImageButton(Context context, AttributeSet attributeSet) {
        // The default style attribute is appcompat's imageButtonStyle.
        this(context, attributeSet, R.attr.imageButtonStyle);
    }

    /**
     * Runs ContextChecks.check before the superclass constructor receives the context, since Java
     * allows no statement before super().
     */
    private static Context checkedContext(Context context) {
        ContextChecks.check(context);
        return context;
    }

    public TintedImageButton(Context context, AttributeSet attributeSet, int i) {
        // The helpers are assigned only after super returns, so overridden setters called from the
        // superclass constructor find them null. Background attributes load before image
        // attributes.
        super(checkedContext(context), attributeSet, i);
        ThemeChecks.checkTheme(getContext(), this);
        BackgroundTintHelper background = new BackgroundTintHelper(this);
        this.backgroundHelper = background;
        background.loadFromAttributes(attributeSet, i);
        ImageTintHelper image = new ImageTintHelper(this);
        this.imageHelper = image;
        image.loadFromAttributes(attributeSet, i);
    }
}
