/*
 * Two-argument function that unboxes its second argument as a float and passes it, with the
 * placement scope and the stored rulers, to computeStops. It passes true for kind 0 and false for
 * any other kind.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Computes stops from a scope and a fraction; the kind picks the boolean flag passed along.
 */
public final class StopsLambda extends Lambda implements Function2 {
  public final Ruler[] stops;

  public final int kind;

  public StopsLambda(Ruler[] stops, int arity) {
    super(2);
    // The constructor's arity parameter is stored as the kind, while the function's own arity is
    // always 2.
    this.kind = arity;
    this.stops = stops;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    float p2floatValue1;
    float p2floatValue2;
    switch (kind) {
      case 0:
        p2floatValue1 = ((Number) p2).floatValue();
        return CoroutineIntrinsics.computeStops((Placeable.PlacementScope) p1, true, stops, p2floatValue1);
      default:
        p2floatValue2 = ((Number) p2).floatValue();
        return CoroutineIntrinsics.computeStops((Placeable.PlacementScope) p1, false, stops, p2floatValue2);
    }
  }
}
