package app.core;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights of emphasised and plain texts. */
public final class TextWeights {
    public static final FontWeight emphasis = FontWeight.Companion.getBold();
    public static final FontWeight plain = FontWeight.Companion.getNormal();
}
