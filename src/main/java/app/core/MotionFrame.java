/*
 * Holds one sample of a motion path: a sort position, bounds, easing and path settings copied from
 * a ConstraintSet constraint, and its continuous custom attributes. Frames sort by position
 * through compareTo. setRelativeTo can switch the bounds to polar form around another frame.
 * getPoint then turns the stored or interpolated values back into a center point.
 */
package app.core;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionFrame implements Comparable {
    /**
     * Index order matches the codes that getPoint and interpolateCartesian read: 1 for x, 2 for y,
     * 3 for width and 4 for height.
     */
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public Easing keyFrame;
    public float time;
    public float position;

    public int curveIndex;

    public int interpolationIndex;

    public int mode = 0;
    public float pathRotate = Float.NaN;

    public float rotation = Float.NaN;

    public float x;
    public float y;
    public float width;
    public float height;
    public RelativeTarget relativeTo = null;
    public final LinkedHashMap customAttributes = new LinkedHashMap();
    public double[] timePoints = new double[18];
    public double[] valueData = new double[18];

    public MotionFrame() {
        curveIndex = -1;
        interpolationIndex = -1;
    }

    /**
     * Two NaNs count as equal and a NaN against a number as different. Other pairs differ only
     * beyond 1e-6, so differs(1f, 1.0000001f) is false.
     */
    public static boolean differs(float f, float f2) {
        boolean z = Float.isNaN(f) || Float.isNaN(f2);
        return z ? Float.isNaN(f) != Float.isNaN(f2) : Math.abs(f - f2) > 1.0E-6f;
    }

    /**
     * Fills fArr with the point at fractions f and f2 across the box given by the coded values: x
     * plus width times f, and y plus height times f2. So x 10, width 20 and f 0.5 give 20. Any
     * code that is absent stays 0.
     */
    public static void interpolateCartesian(float f, float f2, float[] fArr, int[] iArr, double[] dArr, double[] dArr2) {
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        for (int i = 0; i < iArr.length; i++) {
            float f7 = (float) dArr[i];
            double delta = dArr2[i];
            int i2 = iArr[i];
            if (i2 == 1) {
                f3 = f7;
            } else if (i2 == 2) {
                f4 = f7;
            } else if (i2 == 3) {
                f5 = f7;
            } else if (i2 == 4) {
                f6 = f7;
            }
        }
        float f9 = f3 - ((0.0f * f5) / 2.0f);
        float f10 = f4 - ((0.0f * f6) / 2.0f);
        fArr[0] = (f5 * 1.0f + f9) * f + (1.0f - f) * f9 + 0.0f;
        fArr[1] = (f6 * 1.0f + f10) * f2 + (1.0f - f2) * f10 + 0.0f;
    }

    /**
     * rotation takes the constraint's circleAngle; when that is not NaN, setRelativeTo uses it in
     * place of a measured angle.
     */
    public final void setupFromConstraint(ConstraintSet.Constraint spec) {
        this.keyFrame = Easing.getInterpolator(spec.motion.mTransitionEasing);
        ConstraintSet.Motion motion = spec.motion;
        this.curveIndex = motion.mPathMotionArc;
        this.interpolationIndex = motion.mAnimateRelativeTo;
        this.pathRotate = motion.mPathRotate;
        this.mode = motion.mDrawPath;
        this.rotation = spec.layout.circleAngle;
        for (String str : (Set<String>) spec.mCustomConstraints.keySet()) {
            ConstraintAttribute attribute = (ConstraintAttribute) spec.mCustomConstraints.get(str);
            if (attribute != null) {
                int type = attribute.getType().ordinal();
                // only continuous attribute types are kept
                if (type != 4 && type != 5 && type != 7) {
                    this.customAttributes.put(str, attribute);
                }
            }
        }
    }

    public final void getPoint(double d, int[] iArr, double[] dArr, float[] fArr, int i) {
        float f2 = this.x;
        float f3 = this.y;
        float f4 = this.width;
        float f5 = this.height;
        // Interpolated values override this frame's own bounds code by code; an empty iArr keeps
        // the stored bounds.
        for (int i2 = 0; i2 < iArr.length; i2++) {
            float f6 = (float) dArr[i2];
            int i3 = iArr[i2];
            if (i3 == 1) {
                f2 = f6;
            } else if (i3 == 2) {
                f3 = f6;
            } else if (i3 == 3) {
                f4 = f6;
            } else if (i3 == 4) {
                f5 = f6;
            }
        }
        RelativeTarget relativeTarget = this.relativeTo;
        if (relativeTarget != null) {
            float[] fArr2 = new float[2];
            relativeTarget.getPos(d, fArr2, new float[2]);
            float f7 = fArr2[0];
            float f8 = fArr2[1];
            double d2 = f2;
            double d3 = f3;
            // x holds the radius and y the angle relative to the target
            f2 = (float) (((Math.sin(d3) * d2) + f7) - (f4 / 2.0f));
            f3 = (float) ((f8 - (Math.cos(d3) * d2)) - (f5 / 2.0f));
        }
        // Writes the center, not the corner, into fArr at i and i+1, so fArr needs at least i+2
        // slots. With a target, the center is the target position plus (r·sin a, −r·cos a), so
        // radius 10 and angle 0 put it 10 units above.
        fArr[i] = (f4 / 2.0f) + f2 + 0.0f;
        fArr[i + 1] = (f5 / 2.0f) + f3 + 0.0f;
    }

    @Override
    public final int compareTo(Object obj) {
        return Float.compare(this.position, ((MotionFrame) obj).position);
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    public final void setRelativeTo(RelativeTarget obj, MotionFrame motionFrame) {
        float f = this.x;
        float f2 = motionFrame.x;
        float f3 = this.width / 2.0f;
        float f4 = motionFrame.width / 2.0f;
        // Center-to-center offset: this frame's center minus motionFrame's center, on each axis.
        double d = ((f3 + f) - f2) - f4;
        float f5 = this.y;
        float f6 = motionFrame.y;
        float f7 = this.height / 2.0f;
        float f8 = motionFrame.height / 2.0f;
        double d2 = ((f7 + f5) - f6) - f8;
        this.relativeTo = obj;
        this.x = (float) Math.hypot(d2, d);
        // The offset is stored in polar form, with the radius in x and the angle in y. Adding π/2
        // to atan2 matches getPoint's sine and cosine, so an offset of (3,4) becomes radius 5 and
        // comes back as (3,4) when getPos reports the other frame's center. Both frames need their
        // bounds set first, because x and y are overwritten here.
        if (Float.isNaN(this.rotation)) {
            this.y = (float) (Math.atan2(d2, d) + 1.5707963267948966d);
        } else {
            this.y = (float) Math.toRadians(this.rotation);
        }
    }
}
