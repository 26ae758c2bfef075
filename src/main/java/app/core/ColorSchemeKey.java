package app.core;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/** remember { MutableInteractionSource() }: the store half, for a caller that found its slot empty. */
public final class ColorSchemeKey {
    private ColorSchemeKey() {
    }

    public static MutableInteractionSource rememberInteractionHolder(Composer composer) {
        MutableInteractionSource interactions = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(interactions);
        return interactions;
    }
}
