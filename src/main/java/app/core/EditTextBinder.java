/*
 * Moves a TextInputDelegate's text watcher onto whatever EditText a TextInputLayout currently
 * holds, detaching it from the previous field first. It then hands the new field to the delegate's
 * inner delegate and reapplies that delegate.
 */
package app.core;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final TextInputDelegate delegate;

    public EditTextBinder(TextInputDelegate delegate) {
        this.delegate = delegate;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        TextInputDelegate textInputDelegate = this.delegate;
        if (textInputDelegate.editText == textInputLayout.getEditText()) {
            // When the field is unchanged, including when both are null, there is nothing to
            // rebind, so the watcher is never added twice.
            return;
        }
        TextView previousEditText = textInputDelegate.editText;
        EditorWatcher watcher = textInputDelegate.textWatcher;
        if (previousEditText != null) {
            previousEditText.removeTextChangedListener(watcher);
            // Clears the focus listener only if the inner delegate installed it, leaving a
            // listener set by other code in place.
            if (textInputDelegate.editText.getOnFocusChangeListener() == textInputDelegate.getDelegate().getFocusListener()) {
                textInputDelegate.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        textInputDelegate.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
        textInputDelegate.getDelegate().setEditText(textInputDelegate.editText);
        textInputDelegate.applyDelegate(textInputDelegate.getDelegate());
    }
}
