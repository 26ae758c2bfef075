/*
 * Firebase object encoder that writes a LogEventDropped as two protobuf fields: the dropped-event
 * count under tag 1 and the drop reason under tag 3. The static initializer builds the single
 * shared instance and both field descriptors when the class loads. encode relies on those
 * descriptors already being set.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/** Encodes the dropped-events count and the drop reason of a {@code LogEventDropped}. */
public final class EventMetricsEncoder implements ObjectEncoder {
   public static final EventMetricsEncoder instance;

   public static final FieldDescriptor reasonDescriptor;

   public static final FieldDescriptor eventsDroppedCountDescriptor;

   @Override
   public final void encode(Object o, Object o1) throws IOException {
      // Both arguments are cast without checks, so an object of any other type fails here with
      // ClassCastException.
      LogEventDropped event = (LogEventDropped) o;
      ObjectEncoderContext context = (ObjectEncoderContext) o1;
      long eventsDroppedCount = event.getEventsDroppedCount();
      // The count is added before the reason, and each value goes under the descriptor whose tag
      // was fixed at class load.
      context.add(eventsDroppedCountDescriptor, eventsDroppedCount);
      LogEventDropped.Reason reason = event.getReason();
      context.add(reasonDescriptor, reason);
   }

   static {
      EventMetricsEncoder eventMetricsEncoder = new EventMetricsEncoder();
      instance = eventMetricsEncoder;
      // The field names and the tags 1 and 3 define the encoded layout, so changing either changes
      // which field a reader sees.
      FieldDescriptor f = FieldDescriptor.builder("eventsDroppedCount").withProperty(AtProtobuf.builder().tag(1).build()).build();
      eventsDroppedCountDescriptor = f;
      FieldDescriptor f2 = FieldDescriptor.builder("reason").withProperty(AtProtobuf.builder().tag(3).build()).build();
      reasonDescriptor = f2;
   }
}
