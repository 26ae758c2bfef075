/*
 * Holds an alert dialog's configuration and view references. The constructor reads layout
 * resources and the showTitle flag from the AlertDialog styled attributes. It also asks the
 * dialog's delegate for window feature 1, which is Window.FEATURE_NO_TITLE. setButton stores each
 * button's text along with a Message built by the handler, and the handler keeps only a weak
 * reference to the dialog. The static helpers search a view tree for text editors and choose
 * between a custom panel and a default panel.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class DialogController {
  public final DialogClickListener buttonListener;
  public final Context context;
  public final CompatDialog dialog;
  public final Window window;
  public final int layoutRes;
  public final int listLayout;
  public final int singleChoiceItemLayout;
  public final int listItemLayout;
  public final boolean showTitle;
  public final ButtonHandler handler;
  public boolean viewSpacingSpecified = false;
  public int checkedItem = -1;
  public CharSequence message;
  public AlertController$RecycleListView listView;
  public View customView;
  public ListAdapter adapter;
  public NestedScrollView scrollView;
  public TextView titleView;
  public TextView messageView;
  public Drawable icon;
  public ImageView iconView;
  public View customTitleView;
  public Button positiveButton;
  public CharSequence positiveButtonText;
  public Message positiveButtonMessage;
  public Button negativeButton;
  public CharSequence negativeButtonText;
  public Message negativeButtonMessage;
  public Button neutralButton;
  public CharSequence neutralButtonText;
  public Message neutralButtonMessage;
  public DialogController(Context context, CompatDialog dialog, Window window) {
    this.buttonListener = new DialogClickListener(this, 1);
    this.context = context;
    this.dialog = dialog;
    this.window = window;
    ButtonHandler buttonHandler = new ButtonHandler();
    // A weak reference means messages queued on the handler do not by themselves keep the dialog
    // reachable.
    WeakReference<CompatDialog> reference = new WeakReference<>(dialog);
    buttonHandler.dialogRef = reference;
    this.handler = buttonHandler;
    // Values come from the theme's alertDialogStyle with no AttributeSet, so missing entries fall
    // back to the defaults passed below: 0 for resource ids and true for showTitle.
    TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
    this.layoutRes = attributes.getResourceId(R.styleable.AlertDialog_android_layout, 0);
    attributes.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
    this.listLayout = attributes.getResourceId(R.styleable.AlertDialog_listLayout, 0);
    attributes.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
    this.singleChoiceItemLayout = attributes.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
    this.listItemLayout = attributes.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
    this.showTitle = attributes.getBoolean(R.styleable.AlertDialog_showTitle, true);
    attributes.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
    // Recycled only after every needed value has been copied into a field, because the TypedArray
    // must not be read after this.
    attributes.recycle();
    dialog.getDelegate().requestWindowFeature(1);
  }

  /**
   * Returns true if the view or any descendant reports itself as a text editor. Children are
   * checked from last to first, and the search stops at the first match.
   */
  public static boolean containsTextEditor(View view) {
    if (view.onCheckIsTextEditor()) return true;
    if (!(view instanceof ViewGroup)) return false;
    ViewGroup group = (ViewGroup) view;
    int childCount = group.getChildCount();
    while (childCount > 0) {
      childCount--;
      if (containsTextEditor(group.getChildAt(childCount))) return true;
    }
    return false;
  }

  // Prefers the custom panel and detaches the default one; falls back to the default panel.
  public static ViewGroup resolveViewGroup(View customPanel, View defaultPanel) {
    if (customPanel != null) {
      // Detaching the default panel from its parent keeps it out of the layout when a custom panel
      // is used.
      if (defaultPanel != null) {
        ViewParent parent = defaultPanel.getParent();
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(defaultPanel);
        }
      }
      // A stub is replaced by its inflated layout, and the inflated root is what gets returned.
      if (customPanel instanceof ViewStub) {
        return (ViewGroup) ((ViewStub) customPanel).inflate();
      }
      return (ViewGroup) customPanel;
    }
    if (defaultPanel instanceof ViewStub) {
      return (ViewGroup) ((ViewStub) defaultPanel).inflate();
    }
    // Returns null only when both panels are null.
    return (ViewGroup) defaultPanel;
  }

  // whichButton: -1 positive, -2 negative, -3 neutral
  public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
    Message message = null;
    if (listener != null) {
      // The listener travels as the Message's obj, with what set to whichButton; with a null
      // listener the stored message stays null and only the text is kept.
      message = this.handler.obtainMessage(whichButton, listener);
    }
    switch (whichButton) {
      case -3:
        this.neutralButtonText = text;
        this.neutralButtonMessage = message;
        return;
      case -2:
        this.negativeButtonText = text;
        this.negativeButtonMessage = message;
        return;
      case -1:
        this.positiveButtonText = text;
        this.positiveButtonMessage = message;
        return;
      default:
        // Any other code throws, and the fields for all three buttons stay unchanged.
        throw new IllegalArgumentException("Button does not exist");
    }
  }
}
