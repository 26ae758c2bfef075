/*
 * Static forwards that take a framework object and a value and make the matching call on
 * RenderNode, TextPaint, Window or AudioTrack.Builder, with no logic of their own.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.text.TextPaint;
import android.view.Window;

// Thin wrappers around Android framework calls.
public abstract class AndroidCompat {

    public static void setScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    public static int getNextCursor(TextPaint paint, CharSequence text, int start, int offset) {
        // Context runs from 0 to start and is treated as left-to-right; option 0 is
        // Paint.CURSOR_AFTER, so the result is the next valid cursor position after offset.
        return paint.getTextRunCursor(text, 0, start, false, offset, 0);
    }

    public static int getPreviousCursor(TextPaint paint, CharSequence text, int start, int offset) {
        // Same call with option 2, Paint.CURSOR_BEFORE, giving the previous valid cursor position
        // before offset.
        return paint.getTextRunCursor(text, 0, start, false, offset, 2);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Turns off the system-enforced contrast behind the navigation bar; the next method does
        // the same for the status bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }
}
