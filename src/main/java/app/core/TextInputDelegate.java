package app.core;

import android.widget.EditText;

/**
 * Holds a text field's attached EditText, the watcher EditTextBinder moves between EditTexts and
 * the end-icon callbacks it hands the new EditText to.
 */
public abstract class TextInputDelegate implements TextChangeHost {
    public EditText editText;
    public EditorWatcher textWatcher;

    public abstract EndIconCallbacks getDelegate();

    public abstract void applyDelegate(EndIconCallbacks delegate);

    @Override
    public EndIconCallbacks callbacks() {
        return getDelegate();
    }
}
