package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights of emphasised texts. */
public final class TextWeights {
    public static final FontWeight emphasis = FontWeight.Companion.getBold();
}
