/*
 * Value pair of an installation id and its auth token, with equality, hashing and text form all
 * derived from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {
   public final String fid;
   public final String authToken;

   public InstallationId(String fid, String authToken) {
      this.fid = fid;
      this.authToken = authToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstallationId)) {
         return false;
      } else {
         InstallationId that = (InstallationId) other;
         String otherFid = that.fid;
         // Both fields are compared with null-aware equality, so two instances with null fids and
         // equal tokens are equal.
         if (!Intrinsics.areEqual(this.fid, otherFid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authToken, that.authToken)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.fid;
      int tokenHash = 0;
      int fidHash;
      if (value == null) {
         fidHash = 0;
      } else {
         fidHash = value.hashCode();
      }

      value = this.authToken;
      if (value != null) {
         tokenHash = value.hashCode();
      }

      // Null fields hash as 0; for example, a null fid and a null authToken give 0 * 31 + 0 = 0.
      return fidHash * 31 + tokenHash;
   }

   @Override
   public final String toString() {
      // The text form prints both fields, the token included, as FirebaseInstallationId(fid=...,
      // authToken=...).
      StringBuilder builder = new StringBuilder("FirebaseInstallationId(fid=");
      builder.append(this.fid).append(", authToken=");
      return StringFormatter.finish(builder, this.authToken, ')');
   }
}
