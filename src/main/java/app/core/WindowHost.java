/*
 * Interface for an object that accepts a Window.Callback and a window title.
 */
package app.core;

import android.view.Window;

public interface WindowHost {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
