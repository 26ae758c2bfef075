package app.core;

import android.view.Window;

/** API 35 and above: set as on API 30. */
public class BarControllerApi35 extends BarControllerApi30 {
    public BarControllerApi35(Window window, TimestampMapper keyboardController) {
        super(window, keyboardController);
    }
}
