/*
 * Exposes Material 3's SliderDefaults object and a colours helper that forwards to
 * ComposeWidgets.sliderColors.
 */
package app.core;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;

/** Material 3 SliderDefaults and its colours under the names the callers use. */
public final class SliderStyles {
    public static final SliderDefaults instance = SliderDefaults.INSTANCE;

    private SliderStyles() {
    }

    public static SliderColors colors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Composer composer, int changed) {
        // 0x7e is binary 1111110, so only bits 1 to 6 of changed pass through; bit 0 and every
        // higher bit are cleared.
        return ComposeWidgets.sliderColors(thumbColor, activeTrackColor, inactiveTrackColor, composer, changed & 0x7e);
    }
}
