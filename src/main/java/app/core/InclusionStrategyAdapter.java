/*
 * Decides whether a text segment counts as inside a line by passing both rectangles to the wrapped
 * two-argument function and unboxing its result as a boolean.
 */
package app.core;

import android.graphics.RectF;
import android.text.Layout;

/** Adapts a function reference to a {@link android.text.Layout.TextInclusionStrategy}. */
public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
  public final BinaryLambda strategy;

  public InclusionStrategyAdapter(
      BinaryLambda strategy) {
    this.strategy = strategy;
  }

  @Override
  public final boolean isSegmentInside(RectF segmentBounds,
      RectF lineBounds) {
    return (boolean) strategy.invoke(segmentBounds, lineBounds);
  }
}
