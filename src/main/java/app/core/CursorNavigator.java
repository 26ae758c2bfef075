/*
 * Steps a cursor one position back or forward in a fixed text by calling the platform helper with
 * the stored paint and the whole text length as the bound.
 */
package app.core;

import android.text.TextPaint;

/**
 * Computes cursor offsets in text measured with a paint.
 */
public final class CursorNavigator extends CursorOffsets {
  public final CharSequence text;
  public final TextPaint paint;

  public CursorNavigator(CharSequence text, TextPaint paint) {
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int previousOffset(int offset) {
    return AndroidCompat.getPreviousCursor(paint, text, text.length(), offset);
  }

  @Override
  public final int nextOffset(int offset) {
    return AndroidCompat.getNextCursor(paint, text, text.length(), offset);
  }
}
