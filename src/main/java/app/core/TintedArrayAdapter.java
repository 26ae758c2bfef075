/*
 * Array adapter for a DropdownTextView's popup that highlights each row whose text matches the
 * view's current text. updateColors turns the view's selected-item and ripple colors into a
 * pressed-only ripple list and a state-aware background tint, and caches both in fields. getView
 * applies those cached values to each row. The constructor calls updateColors once, so it must be
 * called again when the view's colors change.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;
import androidx.core.graphics.ColorUtils;

public final class TintedArrayAdapter extends ArrayAdapter {
   public ColorStateList popupBackgroundColor;
   public ColorStateList rippleColors;
   public final DropdownTextView spinner;

   public TintedArrayAdapter(DropdownTextView spinner, Context context, int tvResource, String[] items) {
      super(context, tvResource, items);
      this.spinner = spinner;
      this.updateColors();
   }

   public final void updateColors() {
      DropdownTextView spinner2 = this.spinner;
      ColorStateList rippleSource = spinner2.selectedRippleColor;
      ColorStateList backgroundTint = null;
      ColorStateList ripple;
      if (rippleSource == null) {
         ripple = null;
      } else {
         // The ripple shows only when pressed; the empty state set matches every other state with
         // transparent 0 and must stay last, because ColorStateList takes the first matching set.
         int[] pressed = {android.R.attr.state_pressed};
         int[] rippleStateColors = {rippleSource.getColorForState(pressed, 0), 0};
         int[][] rippleStates = {pressed, new int[0]};
         ripple = new ColorStateList(rippleStates, rippleStateColors);
      }

      this.rippleColors = ripple;
      // The selected item keeps its color, blended with the hover and selection ripple colors
      if (spinner2.selectedItemColor != 0 && spinner2.selectedRippleColor != null) {
         int[] hovered = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selected = {android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = spinner2.selectedRippleColor.getColorForState(selected, 0);
         int hoveredColor = spinner2.selectedRippleColor.getColorForState(hovered, 0);
         // compositeColors lays the ripple color over the item color. Example: 0x1F000000 over
         // 0xFFFFFFFF gives 0xFFE0E0E0, since each channel is 255 × 224/255 = 224.
         int[] colors = {ColorUtils.compositeColors(selectedColor, spinner2.selectedItemColor), ColorUtils.compositeColors(hoveredColor, spinner2.selectedItemColor), spinner2.selectedItemColor};
         int[][] states = {selected, hovered, new int[0]};
         backgroundTint = new ColorStateList(states, colors);
      }

      this.popupBackgroundColor = backgroundTint;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof TextView) {
         TextView textView = (TextView) view;
         DropdownTextView spinner = this.spinner;
         // Matching is by text, so every row with the same text as the field is highlighted.
         boolean isItem = spinner.getText().toString().contentEquals(textView.getText());
         Drawable background = null;
         // Other rows get a null background, which also clears a highlight left on a recycled
         // convertView.
         if (isItem && spinner.selectedItemColor != 0) {
            background = new ColorDrawable(spinner.selectedItemColor);
            // The tint and ripple are added only when a ripple list exists; otherwise the row
            // stays a plain color.
            if (this.rippleColors != null) {
               background.setTintList(this.popupBackgroundColor);
               background = new RippleDrawable(this.rippleColors, background, null);
            }
         }

         WeakHashMap viewTags = ViewSupport.tags;
         textView.setBackground(background);
      }

      return view;
   }
}
