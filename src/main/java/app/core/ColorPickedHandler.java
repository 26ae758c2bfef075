/*
 * Confirm callback of the theme builder's colour picker: it looks up the role named by the target
 * state, stores the picked value unchanged in that role's state, then closes the picker and clears
 * the target.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The picker's confirmed colour (a Color) goes to the state of the role being edited; the picker then closes. */
public final class ColorPickedHandler implements Function1 {
    /**
     * Holds the ColorRole being edited, or null; invoke leaves it null after every call.
     */
    public final MutableState target;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;
    public final MutableState background;
    public final MutableState surface;
    public final MutableState showPicker;

    public ColorPickedHandler(MutableState target, MutableState primary, MutableState secondary, MutableState tertiary,
                              MutableState background, MutableState surface, MutableState showPicker) {
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.showPicker = showPicker;
    }

    @Override
    public final Object invoke(Object color) {
        ColorRole role = (ColorRole) this.target.getValue();
        // With no role set the colour is dropped, yet the picker still closes.
        if (role != null) {
            switch (role) {
                case PRIMARY: this.primary.setValue(color); break;
                case SECONDARY: this.secondary.setValue(color); break;
                case TERTIARY: this.tertiary.setValue(color); break;
                case BACKGROUND: this.background.setValue(color); break;
                case SURFACE: this.surface.setValue(color); break;
            }
        }
        CustomThemeBuilderScreenKt.setBooleanState(this.showPicker, false);
        // Reset only after the switch has read it; if it were reset first, every pick would land
        // in the null case and be lost.
        this.target.setValue(null);
        return Unit.INSTANCE;
    }
}
