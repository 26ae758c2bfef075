package app.core;

import app.core.Em0;
import app.core.Fm0;
import app.core.nF0;
import app.core.oF0;
import app.core.of;
import app.core.pW;
import app.core.rV0;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Encodes the dropped-events count and the drop reason of an {@code Fm0}. */
public final class EventMetricsEncoder implements nF0 {
   public static final EventMetricsEncoder instance;

   public static final pW reasonDescriptor;

   public static final pW eventsDroppedCountDescriptor;

   @Override
   public final void a(Object o, Object o1) throws IOException {
      Fm0 event = (Fm0) o;
      oF0 context = (oF0) o1;
      long eventsDroppedCount = event.a;
      // The count is written before the reason, and both go through the passed context.
      context.b(eventsDroppedCountDescriptor, eventsDroppedCount);
      Em0 reason = event.b;
      context.a(reasonDescriptor, reason);
   }

   static {
      EventMetricsEncoder eventMetricsEncoder = new EventMetricsEncoder();
      instance = eventMetricsEncoder;
      HashMap hashMap = new HashMap();
      // Each descriptor gets its own property map. The temporary HashMap is copied and wrapped as
      // unmodifiable, so later edits to it cannot reach the descriptor.
      of genericProtobufEncoder = new of(1);
      hashMap.put(rV0.class, genericProtobufEncoder);
      Map unmodifiableMap = Collections.unmodifiableMap(new HashMap(hashMap));
      pW f = new pW("eventsDroppedCount", unmodifiableMap);
      eventsDroppedCountDescriptor = f;
      HashMap hashMap2 = new HashMap();
      of reasonProtobuf = new of(3);
      hashMap2.put(rV0.class, reasonProtobuf);
      Map unmodifiableMap2 = Collections.unmodifiableMap(new HashMap(hashMap2));
      pW f2 = new pW("reason", unmodifiableMap2);
      reasonDescriptor = f2;
   }
}
