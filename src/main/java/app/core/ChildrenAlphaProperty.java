/*
 * Animatable property that keeps one alpha for all children of a ViewGroup in a view tag and
 * applies it to each current child. Reading the property returns the stored tag, or 1.0 when
 * nothing has been set yet.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public final Object get(Object object) {
    Float tag = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
    if (tag != null) {
      return tag;
    }
    return 1.0F;
  }

  @Override
  public final void set(Object object, Object value) {
    ViewGroup group = (ViewGroup) object;
    Float alpha = (Float) value;
    float alphaValue = alpha;
    // The tag is stored first so that later reads return the last value set.
    group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    int childCount = group.getChildCount();

    // Only children present at this moment get the alpha; children added later keep their own.
    for (int i = 0; i < childCount; i++) {
      group.getChildAt(i).setAlpha(alphaValue);
    }
  }
}
