/*
 * Resolves the Material 3 Text function once, when the class initialises, through a public
 * method-handle lookup. It then calls that function from text, using the caller's arguments plus
 * nulls for the slots the callers never supply. Text, display, render and show all delegate to
 * text with identical arguments, so they differ only in name. The handle is shared, immutable
 * static state, and every call goes through it with the composer the caller passes in.
 */
package app.core;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 Text(String) in the shape the callers use: the arguments the build left out (fontFamily,
 * textDecoration, onTextLayout) are handed on as null, and changed and default masks as given.
 */
public final class TextComposable {
    /**
     * Typed to the full 21-parameter signature; invoke adapts argument types, so the order used in
     * text must match this type slot for slot.
     */
    private static final MethodHandle TEXT;

    static {
        try {
            // The lookup needs the exact name and parameter list; if either differs from the
            // Material 3 library on the classpath, findStatic throws and initialisation fails.
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[] {String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                        FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                        int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // Failing here makes the first use of the class throw, and later uses get
            // NoClassDefFoundError, as the JVM does for a failed static initialiser.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // The casts give invoke a static type for each null slot; FontFamily, TextDecoration
            // and the layout callback are always null on this path.
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing,
                    (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null, style,
                    composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors from the composable pass through unchanged, so
            // callers see the same failure as a direct call.
            throw e;
        } catch (Throwable e) {
            // invoke declares Throwable; any checked exception left over is wrapped so that text
            // needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same result as text; only the name differs.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Same result as text; only the name differs.
     */
    public static void display(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Same result as text; only the name differs.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Same result as text; only the name differs.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
