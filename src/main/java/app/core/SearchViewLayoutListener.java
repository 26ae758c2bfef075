package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;

/**
 * This helps keep the auto-complete drop down the same width as the SearchView.
 */
public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
  public final SearchView searchView;

  /**
   * @param searchView The view to observe
   */
  public SearchViewLayoutListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
      int oldRight, int oldBottom) {
    View searchPlate = searchView.findViewById(R.id.search_edit_frame);
    // Nothing is adjusted until the drop-down anchor is wider than one pixel.
    if (searchPlate.getWidth() > 1) {
      Resources resources = searchView.getContext().getResources();
      int padding = searchView.findViewById(R.id.search_plate).getPaddingLeft();
      Rect dropDownPadding = new Rect();
      boolean useWindowVisibleRegion = LayoutFlags.enabled;
      int offset = searchView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
      int dropDownPaddingOffset = 0;
      if (searchView.isIconfiedByDefault()) { // leave room for the suggestion icon
        dropDownPaddingOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
            + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
      }

      AutoCompleteTextView autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
      autoCompleteTextView.getDropDownBackground().getPadding(dropDownPadding);
      // Right to left, only the background's left padding is cancelled.
      if (offset != 0) {
        autoCompleteTextView.setDropDownHorizontalOffset(-dropDownPadding.left);
      } else {
        // Left to right, the drop-down also shifts by the left padding of the search plate minus the
        // icon room.
        autoCompleteTextView.setDropDownHorizontalOffset(padding - (dropDownPadding.left + dropDownPaddingOffset));
      }
      // Plate 400, background padding 16 and 16, icon room 48, view padding 8 gives a width of 400
      // + 16 + 16 + 48 - 8 = 472.
      autoCompleteTextView
          .setDropDownWidth(searchPlate.getWidth() + dropDownPadding.left + dropDownPadding.right + dropDownPaddingOffset
                  - padding);
    }
  }
}
