package app.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends JsonTypeAdapter {
   @Override
   public final Object read(JsonInput in) {
      // token 9 marks a JSON null
      if (in.peek() == 9) {
         in.nextNull();
         return null;
      } else {
         try {
            String str = in.nextString();
            // A string equal to "null" also reads as null. Any other unparsable string fails with
            // JsonFormatException.
            return str.equals("null") ? null : new URI(str);
         } catch (URISyntaxException e) {
            throw new JsonFormatException(e);
         }
      }
   }

   @Override
   public final void write(JsonOutput out, Object value) throws IOException {
      URI uri = (URI) value;
      // toASCIIString escapes non-ASCII characters, so the written text parses back through new
      // URI in read.
      out.value(uri == null ? null : uri.toASCIIString());
   }
}
