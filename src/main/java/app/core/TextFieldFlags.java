package app.core;

/** A text field's flags; NavLambda's kind 21 reads the default, no flag set. */
public final class TextFieldFlags {
    public static final int DEFAULT = 0;

    private TextFieldFlags() {
    }
}
