/*
 * Static helper that sets a view's left, top, right and bottom edges in one call.
 */
package app.core;

import android.view.View;

public abstract class ViewBounds {

   public static void setBounds(View bounds, int left, int top, int right, int bottom){
       bounds.setLeftTopRightBottom(left, top, right, bottom);
   }
}
