/*
 * Resolves Material 3's compiled Icon function once for an ImageVector and once for a Painter, as
 * static method handles, and forwards each public entry point to one of them. The ImageVector
 * variants all pass through Icon(ImageVector, ...) to the vector handle; the Painter variants pass
 * through ButtonPainter to the painter handle. The changed and default masks go on untouched, so
 * callers must pass the values the Compose compiler would.
 */
package app.core;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 Icon under the names the callers use, for an ImageVector or a Painter: the arguments,
 * the changed mask and the default mask (modifier, tint) are handed on as given.
 */
public final class ButtonComposable {
    /**
     * Both handles are looked up while the class initialises, so a failed lookup stops the class
     * from loading rather than failing at the first draw.
     */
    private static final MethodHandle VECTOR_ICON = icon(ImageVector.class);
    private static final MethodHandle PAINTER_ICON = icon(Painter.class);

    private static MethodHandle icon(Class<?> imageType) {
        try {
            // The method type must match the public static exactly: the image type, description,
            // modifier, tint as a long, composer and the two int masks, returning void.
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    new Class<?>[] {imageType, String.class, Modifier.class, long.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // Any lookup failure, such as a renamed or re-typed function, surfaces as
            // ExceptionInInitializerError when the class is first used.
            throw new ExceptionInInitializerError(e);
        }
    }

    private ButtonComposable() {
    }

    private static void invoke(MethodHandle handle, Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            // A plain invoke, not invokeExact, casts the Object image to the handle's parameter
            // type, so an image of the other kind throws ClassCastException.
            handle.invoke(image, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones are wrapped, since
            // the public methods declare none.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        invoke(VECTOR_ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void ButtonIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void ImageIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void display(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void ButtonPainter(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        invoke(PAINTER_ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void NavIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * The Painter overload of Icon goes through ButtonPainter, so both Painter names reach the
     * same handle.
     */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ButtonPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
