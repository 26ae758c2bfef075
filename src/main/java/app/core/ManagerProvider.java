/*
 * Builds an ad-services manager wrapper from the captured context, choosing by kind. Kind 0 gives
 * a MeasurementManager wrapper, 1 gives a TopicsManager wrapper with flag 0, and any other value
 * gives a TopicsManager wrapper with flag 1. The Context argument is only checked for null; the
 * managers are obtained from the stored context.
 */
package app.core;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManagerProvider extends Lambda implements Function1 {
   public final int kind;
   public final Context context;

   /**
    * kind is fixed at construction, so one instance always yields the same wrapper type.
    */
   public ManagerProvider(Context context, int kind) {
      super(1);
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
      case 0:
        NullChecks.checkNotNullParameter((Context) it, "it");
        Context ctx = this.context;
        NullChecks.checkNotNullParameter(ctx, "context");
        MeasurementManager mm = MeasurementManager.get(ctx);
        NullChecks.checkNotNullExpressionValue(mm, "get(context)");
        return new MeasurementManagerWrapper(mm);
      case 1:
        NullChecks.checkNotNullParameter((Context) it, "it");
        Context ctx2 = this.context;
        NullChecks.checkNotNullParameter(ctx2, "context");
        TopicsManager tm = TopicsManager.get(ctx2);
        NullChecks.checkNotNullExpressionValue(tm, "get(context)");
        return new TopicsManagerWrapper(tm, 0);
      default:
        NullChecks.checkNotNullParameter((Context) it, "it");
        Context ctx3 = this.context;
        NullChecks.checkNotNullParameter(ctx3, "context");
        TopicsManager tm2 = TopicsManager.get(ctx3);
        NullChecks.checkNotNullExpressionValue(tm2, "get(context)");
        return new TopicsManagerWrapper(tm2, 1);
      }
   }
}
