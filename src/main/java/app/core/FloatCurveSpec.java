/*
 * Describes a one-dimensional animation curve through functions of time, start value, end value
 * and initial velocity; createShape wraps it in a VectorizedFloatCurve.
 */
package app.core;

public interface FloatCurveSpec extends CurveSpec {
   @Override
   default VectorizedCurve createShape(FunctionPair converter) {
      return new VectorizedFloatCurve(this);
   }

   float velocityAt(long time, float start, float end, float velocity);

   long progressToTime(float start, float end, float velocity);

   // Velocity at the time the curve finishes
   default float endVelocity(float start, float end, float velocity) {
      return velocityAt(progressToTime(start, end, velocity), start, end, velocity);
   }

   float valueAt(long time, float start, float end, float velocity);
}
