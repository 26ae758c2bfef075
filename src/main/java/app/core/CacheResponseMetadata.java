/*
 * Holds the metadata kept for a cached HTTP response: send and receive times, whether a body
 * exists, and the headers. It can be captured from a live OkHttp Response or read back from a
 * line-based text form. writeTo emits the same layout that the BufferedSource constructor parses,
 * so the two must change together. Both constructors also set up two lazy values built by
 * ResponseSupplier with kinds 0 and 1, which are computed on first access.
 */
package app.core;

import okhttp3.Headers;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class CacheResponseMetadata {
   public final Object cacheControl;
   public final Object varyHeaders;
   public final long sentAtMillis;
   public final long receivedAtMillis;
   public final boolean hasBody;
   public final Headers headers;

   public CacheResponseMetadata(BufferedSource rawSource) throws java.io.IOException {
      // NONE gives the lazy values no locking, so concurrent first reads may compute them more
      // than once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.cacheControl = LazyKt.lazy(mode, new ResponseSupplier(this, 0));
      this.varyHeaders = LazyKt.lazy(mode, new ResponseSupplier(this, 1));
      // Lines come in this order: sent time, received time, body flag, header count, then that
      // many header lines. readUtf8LineStrict throws if the source ends before a newline.
      this.sentAtMillis = Long.parseLong(rawSource.readUtf8LineStrict(Long.MAX_VALUE));
      this.receivedAtMillis = Long.parseLong(rawSource.readUtf8LineStrict(Long.MAX_VALUE));
      // Any positive number counts as having a body; writeTo only ever writes 1 or 0.
      this.hasBody = Integer.parseInt(rawSource.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
      int headerCount = Integer.parseInt(rawSource.readUtf8LineStrict(Long.MAX_VALUE));
      Headers.Builder builder = new Headers.Builder();

      for (int i = 0; i < headerCount; i++) {
         String line = rawSource.readUtf8LineStrict(Long.MAX_VALUE);
         // Splits at the first colon only, so a value such as "12:30" keeps its own colons. A line
         // with no colon aborts the whole read.
         int colon = StringsKt.indexOf(line, ':', 0, false);
         if (colon == -1) {
            String message = "Unexpected header: ".concat(line);
            throw new IllegalArgumentException(message.toString());
         }

         String rawName = line.substring(0, colon);
         Checks.checkValue(rawName, "substring(...)");
         // Only the name is trimmed here; the value is passed on as everything after the colon.
         String name = StringsKt.trim(rawName).toString();
         String value = line.substring(colon + 1);
         Checks.checkValue(value, "substring(...)");
         builder.add(name, value);
      }

      this.headers = builder.build();
   }

   public CacheResponseMetadata(Response response) {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.cacheControl = LazyKt.lazy(mode, new ResponseSupplier(this, 0));
      this.varyHeaders = LazyKt.lazy(mode, new ResponseSupplier(this, 1));
      this.sentAtMillis = response.sentRequestAtMillis();
      this.receivedAtMillis = response.receivedResponseAtMillis();
      // A present body object counts as a body even if it has no bytes.
      this.hasBody = response.body() != null;
      this.headers = response.headers();
   }

   public final void writeTo(BufferedSink editor) throws java.io.IOException {
      // Byte 10 is the newline that ends each field. The order here must match the reading
      // constructor line for line, or stored entries will parse into the wrong fields.
      editor.writeDecimalLong(this.sentAtMillis);
      editor.writeByte(10);
      editor.writeDecimalLong(this.receivedAtMillis);
      editor.writeByte(10);
      editor.writeDecimalLong(this.hasBody ? 1L : 0L);
      editor.writeByte(10);
      Headers headers = this.headers;
      editor.writeDecimalLong(headers.size());
      editor.writeByte(10);
      int size = headers.size();

      for (int i = 0; i < size; i++) {
         editor.writeUtf8(headers.name(i));
         // Written as "name: value", which the reader splits back apart at the first colon.
         editor.writeUtf8(": ");
         editor.writeUtf8(headers.value(i));
         editor.writeByte(10);
      }
   }
}
