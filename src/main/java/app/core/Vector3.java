/*
 * Mutable set of three float offsets; the copy constructor duplicates another vector's components,
 * and the empty constructor leaves all three at 0.
 */
package app.core;

public final class Vector3 {
   public float offsetX;
   public float offsetY;
   public float offsetZ;

   public Vector3(float offsetX, float offsetY, float offsetZ) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
   }

   public Vector3(Vector3 other) {
      this(other.offsetX, other.offsetY, other.offsetZ);
   }

   public Vector3() {
   }
}
