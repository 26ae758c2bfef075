/*
 * Editable factory that creates SpannableBuilder instances of editableClass when that static class
 * is set, and otherwise falls back to the platform's default Editable.
 */
package app.core;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();

    public static Class editableClass;
    public static volatile EditableFactory instance = null;

    @Override
    public final Editable newEditable(CharSequence source) {
        if (editableClass != null)
            return androidx.emoji2.text.SpannableBuilder.create(editableClass, source);
        return super.newEditable(source);
    }
}
