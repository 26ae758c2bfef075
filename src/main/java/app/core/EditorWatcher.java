/*
 * Forwards text edits to the host's callbacks. beforeTextChanged calls beforeChange and
 * afterTextChanged calls afterChange.
 */
package app.core;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class EditorWatcher extends TextWatcherAdapter {

    public final TextChangeHost host;

    public EditorWatcher(TextChangeHost host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.host.callbacks().afterChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.host.callbacks().beforeChange();
    }
}
