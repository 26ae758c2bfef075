/*
 * Turns a Compose blend mode, held as its int value, into the platform BlendMode, its PorterDuff
 * mode, or its display name. Three method handles are resolved once, when the class loads, and
 * each public method invokes one of them. Errors from the Compose functions reach the caller
 * unchanged.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's blend-mode conversions for a blend mode held as its int value (the platform blend mode, the
 * PorterDuff fallback and its name), through the public Compose functions whose compiled names Java cannot spell.
 */
public final class BlendModes {
    private static final MethodHandle TO_BLEND_MODE;
    private static final MethodHandle TO_PORTER_DUFF_MODE;
    private static final MethodHandle NAME;

    static {
        try {
            // publicLookup finds only public members, matched by exact name and exact method type.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            TO_BLEND_MODE = lookup.findStatic(AndroidBlendMode_androidKt.class, "toAndroidBlendMode-s9anfk8",
                    MethodType.methodType(BlendMode.class, int.class));
            TO_PORTER_DUFF_MODE = lookup.findStatic(AndroidBlendMode_androidKt.class, "toPorterDuffMode-s9anfk8",
                    MethodType.methodType(PorterDuff.Mode.class, int.class));
            NAME = lookup.findStatic(androidx.compose.ui.graphics.BlendMode.class, "toString-impl",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so every later use of BlendModes throws
            // NoClassDefFoundError instead of returning a wrong value.
            throw new ExceptionInInitializerError(e);
        }
    }

    private BlendModes() {
    }

    public static BlendMode toBlendMode(int blendMode) {
        try {
            // invokeExact needs the call site's types to match the handle exactly, which is why
            // there is an int argument and a cast to BlendMode.
            return (BlendMode) TO_BLEND_MODE.invokeExact(blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable, so checked exceptions are wrapped here while
            // RuntimeException and Error pass through unchanged above.
            throw new IllegalStateException(e);
        }
    }

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        try {
            return (PorterDuff.Mode) TO_PORTER_DUFF_MODE.invokeExact(blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static String nameOf(int blendMode) {
        try {
            return (String) NAME.invokeExact(blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
