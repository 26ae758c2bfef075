/*
 * Abstract pair of accessors for a zzfhh signals provider and JsonValue signals metadata.
 */
package app.core;

import com.google.android.gms.internal.ads.zzfhh;

public abstract class SignalsSource {
   public abstract zzfhh getSignalsProvider();

   public abstract JsonValue getSignalsMetadata();
}
