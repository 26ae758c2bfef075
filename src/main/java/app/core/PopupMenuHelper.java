/*
 * Lazily builds and shows a popup for a MenuBuilder2 anchored to a view. It picks a
 * CascadingPopupPanel when the smaller real display dimension reaches
 * abc_cascading_menus_min_smallest_width, and an OverflowMenuPopup otherwise. The panel is built
 * on the first getPopup and cached until dismiss clears it. So gravity, overlapAnchor and
 * dismissCallback must be set before the first getPopup or show to take effect. show can offset
 * the panel from the anchor and set a square epicenter around the given point.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.R;

public class PopupMenuHelper
{
    /**
     * Cached panel; null until first built and again after dismiss.
     */
    public PopupPanel popup;

    public final Context context;

    public final MenuBuilder2 menu;

    public final boolean hasOverflow;

    public final int menuDepth;

    public View anchorView;

    /**
     * Listener handed to each panel built here, wrapping this helper.
     */
    public final DismissListener dismissHandler;
    public int gravity;
    /**
     * Passed to setForceShowIcon when a panel is built.
     */
    public boolean overlapAnchor;

    /**
     * Outside listener told about a dismiss after the cached panel is dropped.
     */
    public DismissListener onDismissListener;

    public MenuPresenterCallback dismissCallback;

    public PopupMenuHelper ( int menuDepth , MenuBuilder2 menu , Context context , View anchorView , boolean hasOverflow )
    {
        // 8388611 is Gravity.START, so the popup aligns to the anchor's start edge until gravity
        // is changed.
        gravity = 8388611;
        dismissHandler = new DismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.hasOverflow = hasOverflow;
        this.menuDepth = menuDepth;
    }

    public final PopupPanel getPopup ( )
    {
        PopupPanel popupPanel;
        if ( popup == null )
        {
            Context context = this.context;
            // The real display size is used, and taking its smaller side makes the choice
            // independent of orientation: 1080x2340 gives 1080.
            Display display = ( ( WindowManager ) context.getSystemService ( "window" ) ).getDefaultDisplay();
            Point point = new Point ();
            display.getRealSize(point);
            if ( Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width) )
            {
                View anchor = anchorView;
                int depth = menuDepth;
                boolean overflow = hasOverflow;
                // The cascading panel gets no menu in its constructor; both kinds receive it
                // through addMenu below.
                popupPanel = new CascadingPopupPanel(context, anchor, depth, overflow);
            }
            else
            {
                View anchor = anchorView;
                boolean overflow = hasOverflow;
                MenuBuilder2 menu = this.menu;
                int depth = menuDepth;
                popupPanel = new OverflowMenuPopup(depth, menu, context, anchor, overflow);
            }
            // The helper's current fields are copied onto the panel once; later field changes are
            // not applied to a cached panel.
            popupPanel.addMenu(menu);
            popupPanel.setOnDismissListener(dismissHandler);
            popupPanel.setAnchorView(anchorView);
            popupPanel.setCallback(dismissCallback);
            popupPanel.setForceShowIcon(overlapAnchor);
            popupPanel.setGravity(gravity);
            popup = popupPanel;
        }
        return popup;
    }

    /**
     * False when no panel has been built yet or after dismiss has dropped it.
     */
    public final boolean isShowing ( )
    {
        boolean isActive;
        PopupPanel panel = popup;
        if ( panel != null )
        {
            isActive = panel.isShowing ();
        }
        else
        {
            isActive = false;
        }
        return isActive;
    }

    public void dismiss ( )
    {
        // Clearing the cache makes the next show build a new panel with the current settings.
        popup = null;
        DismissListener listener = onDismissListener;
        if ( listener != null )
        {
            listener.onDismiss();
        }
    }

    public final void show ( int x , int y , boolean useOffsets , boolean showTitle )
    {
        int halfSize;
        Rect rect;
        PopupPanel popup = getPopup();
        popup.setShowTitle(showTitle);
        if ( useOffsets )
        {
            // When gravity resolves to RIGHT (END in left-to-right, START in right-to-left), x
            // moves left by the anchor width, so x 300 with a 200px anchor becomes 100.
            if ( ( Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK ) == Gravity.RIGHT )
            {
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // half of a 48dp square centred on the given point
            halfSize = ( int ) ( context.getResources().getDisplayMetrics().density * 48.0f / 2.0f );
            // At density 3.0 halfSize is 72, so point (100, 50) gives bounds (28, -22, 172, 122).
            rect = new Rect ( x - halfSize , y - halfSize , x + halfSize , y + halfSize );
            popup.epicenterBounds = rect;
        }
        // Without useOffsets, this call sets no offsets or epicenter before showing.
        popup.show ();
    }
}
