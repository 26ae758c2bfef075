/*
 * Re-runs EmojiCompat processing on a TextView's text once started, but only while a given input
 * filter is still installed on that view. onStart posts the task to the view's handler. run checks
 * that the view and the filter are still alive and finds the filter by identity. If the view is
 * attached, it writes back the processed text and keeps the selection.
 */
package app.core;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends TaskHandler implements Runnable {
    /**
     * Weak references keep a pending task from holding the view or the filter alive.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public FilterReapplier(TextView view, InputFilter filter) {
        this.viewRef = new WeakReference(view);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public final void onStart() {
        Handler h;
        View view = (TextView) this.viewRef.get();
        // A view that is not attached has no handler, so nothing is posted and the task never
        // runs.
        if (view != null && (h = view.getHandler()) != null) {
            h.post(this);
        }
    }

    @Override
    public final void run() {
        TextView view = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                for (int m = 0; m < filters.length; m++) {
                    if (filters[m] == filter) {
                        if (view.isAttachedToWindow()) {
                            CharSequence stripped = view.getText();
                            CharSequence result = androidx.emoji2.text.EmojiCompat.get().process(stripped);
                            // Getting the same instance back means nothing was changed, so the
                            // text is left untouched.
                            if (stripped == result) {
                                return;
                            }
                            // The selection is read from the result before setText. Afterwards,
                            // start 3 with end 5 restores a range, while start 3 alone places a
                            // cursor.
                            int selStart = Selection.getSelectionStart(result);
                            int selEnd = Selection.getSelectionEnd(result);
                            view.setText(result);
                            if (result instanceof Spannable) {
                                Spannable spannable = (Spannable) result;
                                if (selStart >= 0 && selEnd >= 0) {
                                    Selection.setSelection(spannable, selStart, selEnd);
                                } else if (selStart >= 0) {
                                    Selection.setSelection(spannable, selStart);
                                } else if (selEnd >= 0) {
                                    Selection.setSelection(spannable, selEnd);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
